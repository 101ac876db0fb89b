package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SignalListenerSet.
public class SignalListenerSet {
    public SignalListenerSet(java.util.Set a0) {
    }
}
