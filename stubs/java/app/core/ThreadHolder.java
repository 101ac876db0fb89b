package app.core;

/** Stand-in for the thread holder of the ads SDK (the ads service is not rebuilt). */
public final class ThreadHolder {
}
