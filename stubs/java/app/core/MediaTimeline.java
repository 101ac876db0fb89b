package app.core;

/** Stand-in for ExoPlayer's Timeline. */
public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract PeriodInfo getPeriod(Object uid, PeriodInfo period);
}
