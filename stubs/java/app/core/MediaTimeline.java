package app.core;

/** Stand-in for ExoPlayer's Timeline. */
public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract PeriodInfo getPeriod(Object uid, PeriodInfo period);

    // The ads SDK's player reads its timelines by period index (that player is not rebuilt).
    public int getIndexOfPeriod(Object uid) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Object getUidOfPeriod(int periodIndex) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
