package app.core;

/** Stand-in for a clock entry of the ads SDK (the ads service is not rebuilt). */
public final class ClockEntry {
}
