package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MediaPeriodKeyList.
public class MediaPeriodKeyList {
    public boolean contains(MediaPeriodKey a0) { return false; }
    public Object get(int a0) { return null; }
    public boolean isEmpty() { return false; }
    public Object size() { return null; }
}
