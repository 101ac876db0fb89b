package app.core;

/** Stand-in for ExoPlayer's MediaPeriodId. */
public class PeriodId {
    public Object periodUid;

    public boolean isAd() {
        return false;
    }
}
