package app.core;

/** Stand-in for the stop handler of the ads SDK (the ads service is not rebuilt). */
public final class StopHandler {
}
