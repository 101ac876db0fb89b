package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ListenerSet.
public class ListenerSet {
    public ListenerSet(ListenerSetBuilder a0) {
    }
}
