package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ShownListenerSet.
public class ShownListenerSet {
    public ShownListenerSet(java.util.Set a0) {
    }
}
