package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PlayerTimeline.
public class PlayerTimeline {
    public boolean getIndexOfPeriod(Object a0) { return false; }
    public void getPeriod(int a0, PlayerPeriod a1, boolean a2) {}
    public Object getUidOfPeriod(int a0) { return null; }
    public boolean isEmpty() { return false; }
}
