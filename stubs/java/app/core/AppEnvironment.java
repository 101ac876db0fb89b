package app.core;

/** Stand-in for the app environment of the ads SDK (the ads service is not rebuilt). */
public final class AppEnvironment {
}
