package app.core;

/** Stand-in for the tracker of the ads SDK (the ads service is not rebuilt). */
public final class Tracker {
}
