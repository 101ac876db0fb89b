package app.core;

/** Stand-in for a listener group of the ads SDK (the ads service is not rebuilt). */
public final class ListenerGroup {
}
