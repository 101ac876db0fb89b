package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ViewImpressionListener.
public class ViewImpressionListener {
    public void onViewShown(android.view.View a0) {}
}
