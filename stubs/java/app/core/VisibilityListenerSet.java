package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): VisibilityListenerSet.
public class VisibilityListenerSet {
    public VisibilityListenerSet(java.util.Set a0) {
    }
}
