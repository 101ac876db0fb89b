package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RenderListenerSet.
public class RenderListenerSet {
    public RenderListenerSet(java.util.Set a0) {
    }
}
