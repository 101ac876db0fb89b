package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PhysicalClickListenerSet.
public class PhysicalClickListenerSet {
    public PhysicalClickListenerSet(java.util.Set a0) {
    }
}
