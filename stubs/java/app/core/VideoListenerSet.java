package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): VideoListenerSet.
public class VideoListenerSet {
    public VideoListenerSet(java.util.Set a0) {
    }
}
