package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ImpressionListenerSet.
public class ImpressionListenerSet {
    public boolean impressionFired;
    public ImpressionListenerSet(java.util.Set a0) {
    }
    public void fireImpression() {}
}
