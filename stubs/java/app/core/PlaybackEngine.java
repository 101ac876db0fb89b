package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PlaybackEngine.
public class PlaybackEngine {
    public Object playbackInfo;
    public Object getContentPosition() { return null; }
    public Object getCurrentAdGroupIndex() { return null; }
    public Object getCurrentAdIndexInAdGroup() { return null; }
    public Object getCurrentTimeline() { return null; }
    public boolean getCurrentWindowIndex() { return false; }
    public Object getTimeline() { return null; }
    public boolean isPlayingAd() { return false; }
    public void verifyApplicationThread() {}
    public void verifyThread() {}
}
