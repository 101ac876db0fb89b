package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SwipeListenerSet.
public class SwipeListenerSet {
    public SwipeListenerSet(java.util.Set a0) {
    }
}
