package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MediaPeriodKey.
public class MediaPeriodKey {
    public int adGroupIndex;
    public Object adIndexInGroup;
    public Object nextAdGroupIndex;
    public Object uid;
}
