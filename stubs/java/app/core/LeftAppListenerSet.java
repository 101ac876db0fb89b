package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LeftAppListenerSet.
public class LeftAppListenerSet {
    public LeftAppListenerSet(java.util.Set a0) {
    }
}
