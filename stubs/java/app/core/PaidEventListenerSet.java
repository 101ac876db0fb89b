package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PaidEventListenerSet.
public class PaidEventListenerSet {
    public PaidEventListenerSet(java.util.Set a0) {
    }
}
