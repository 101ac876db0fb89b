package app.core;

/** Stand-in for the platform adapter of the ads SDK (the ads service is not rebuilt). */
public final class PlatformAdapter {
}
