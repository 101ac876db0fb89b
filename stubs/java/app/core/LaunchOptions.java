package app.core;

/** Stand-in for the ads SDK's launch options of a component (the ads service is not rebuilt). */
public final class LaunchOptions {
    public int level;
}
