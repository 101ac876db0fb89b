package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdStateListenerSet.
public class AdStateListenerSet {
    public AdStateListenerSet(java.util.Set a0) {
    }
    public void dispatchAll(Object a0) {}
}
