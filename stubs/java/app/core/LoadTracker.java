package app.core;

// Stand-in for the Google Mobile Ads SDK's tracker of ad loads (not served).
public class LoadTracker {
    public LoadedAd loaded;
    public boolean failed;

    public void markLoaded(LoadedAd ad) {
        loaded = ad;
        failed = false;
    }

    public void markFailed() {
        loaded = null;
        failed = true;
    }
}
