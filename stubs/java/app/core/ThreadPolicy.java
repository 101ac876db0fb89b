package app.core;

/** Stand-in for the thread policy of the ads SDK (the ads service is not rebuilt). */
public final class ThreadPolicy {
}
