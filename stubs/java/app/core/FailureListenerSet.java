package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FailureListenerSet.
public class FailureListenerSet {
    public FailureListenerSet(java.util.Set a0) {
    }
}
