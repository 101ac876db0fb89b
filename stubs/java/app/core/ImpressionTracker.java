package app.core;

/** Stand-in for the SDK's impression tracker of the ads SDK (not rebuilt). */
public class ImpressionTracker {
}
