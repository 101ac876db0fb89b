package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ClosedListenerSet.
public class ClosedListenerSet {
    public ClosedListenerSet(java.util.Set a0) {
    }
}
