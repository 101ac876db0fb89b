package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): DismissedListenerSet.
public class DismissedListenerSet {
    public DismissedListenerSet(java.util.Set a0) {
    }
}
