package app.core;

/** Stand-in for the clock handler of the ads SDK (the ads service is not rebuilt). */
public final class ClockHandler {
}
