package app.core;

/** Stand-in for an ad session of the ads SDK (the ads service is not rebuilt). */
public final class Session {
}
