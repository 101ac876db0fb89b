package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PlaybackListener.
public interface PlaybackListener {
}
