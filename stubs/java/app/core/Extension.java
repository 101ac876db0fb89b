package app.core;

/** Stand-in for an extension of the ads SDK (the ads service is not rebuilt). */
public final class Extension {
}
