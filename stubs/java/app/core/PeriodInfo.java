package app.core;

/** Stand-in for ExoPlayer's Timeline.Period: window offset. */
public class PeriodInfo {
    public long windowOffsetUs;
}
