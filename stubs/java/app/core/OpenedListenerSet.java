package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): OpenedListenerSet.
public class OpenedListenerSet {
    public OpenedListenerSet(java.util.Set a0) {
    }
}
