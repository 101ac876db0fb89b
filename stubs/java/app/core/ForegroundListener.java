package app.core;

// Stand-in for the Google Mobile Ads SDK's app foreground listener (not served): connects the ad
// cache client when the app comes to the foreground.
public final class ForegroundListener {
    public final AdHelper owner;

    public ForegroundListener(AdHelper owner) {
        this.owner = owner;
    }

    public void onForegroundChanged(boolean foreground) {
        if (foreground) {
            owner.connect();
        }
    }
}
