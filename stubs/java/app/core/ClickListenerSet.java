package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ClickListenerSet.
public class ClickListenerSet {
    public ClickListenerSet(java.util.Set a0) {
    }
    public void onAdClicked() {}
}
