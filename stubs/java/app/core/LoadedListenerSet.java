package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoadedListenerSet.
public class LoadedListenerSet {
    public LoadedListenerSet(java.util.Set a0) {
    }
}
