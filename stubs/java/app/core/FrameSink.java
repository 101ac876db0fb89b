package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FrameSink.
public class FrameSink {
    public void deliver(ItemList a0) {}
    public void onAltFlagChanged(boolean a0) {}
    public void onFlagChanged(boolean a0) {}
}
