package app.core;

// Stand-in for ExoPlayer's MediaSource.MediaPeriodId as the Google Mobile Ads SDK bundles it (not served).
public class MediaPeriodKey {
    public Object uid;
    public int adGroupIndex = -1;
    public int adIndexInGroup = -1;
    public int nextAdGroupIndex = -1;
}
