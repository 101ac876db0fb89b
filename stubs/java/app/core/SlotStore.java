package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SlotStore.
public class SlotStore {
    public Object appInfo;
    public Object lock;
    public Object pendingAds;
    public Object requestInfo;
    public Object slots;
    public void restore(java.util.HashSet a0) {}
}
