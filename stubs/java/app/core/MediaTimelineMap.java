package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MediaTimelineMap.
public class MediaTimelineMap {
    public Object get(MediaPeriodKey a0) { return null; }
}
