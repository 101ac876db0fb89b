package app.core;

/** Stand-in for a view's settings of the ads SDK (the ads service is not rebuilt). */
public final class Settings {
}
