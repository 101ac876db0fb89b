package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AppEventListenerSet.
public class AppEventListenerSet {
    public AppEventListenerSet(java.util.Set a0) {
    }
}
