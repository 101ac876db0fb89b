package app.core;

/** Stand-in for ExoPlayer's MediaPeriodId. */
public class PeriodId {
    public Object periodUid;
    public Object uid;
    public int adGroupIndex = -1;
    public int adIndexInGroup = -1;
    public int nextAdGroupIndex = -1;

    /**
     * Always false, unlike ExoPlayer, which checks adGroupIndex.
     */
    public boolean isAd() {
        return false;
    }
}
