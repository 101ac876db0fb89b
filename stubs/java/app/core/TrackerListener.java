package app.core;

/** Stand-in for the ads SDK's listener of an impression tracker (not rebuilt). */
public final class TrackerListener {
    public final ImpressionTracker tracker;
    public final int kind;

    public TrackerListener(ImpressionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
