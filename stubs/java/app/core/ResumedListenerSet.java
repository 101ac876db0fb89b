package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ResumedListenerSet.
public class ResumedListenerSet {
    public ResumedListenerSet(java.util.Set a0) {
    }
}
