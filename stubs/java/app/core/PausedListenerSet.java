package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PausedListenerSet.
public class PausedListenerSet {
    public PausedListenerSet(java.util.Set a0) {
    }
}
