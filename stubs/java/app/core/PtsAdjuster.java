package app.core;

/** Stand-in for ExoPlayer's TimestampAdjuster. */
public interface PtsAdjuster {
    long adjust(long timestamp);
}
