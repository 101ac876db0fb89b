package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): BaseHost.
public class BaseHost {
    public void getContentPosition() {}
    public Object getCurrentAdGroupIndex() { return null; }
    public Object getCurrentAdIndexInAdGroup() { return null; }
    public int getCurrentPeriodIndex() { return 0; }
    public Object getCurrentTimeline() { return null; }
    public boolean isPlayingAd() { return false; }
    public void runOnListeners(Object a0) {}
}
