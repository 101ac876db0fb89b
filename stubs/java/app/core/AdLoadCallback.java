package app.core;

/** Stand-in for the ads SDK's callback of an ad load (not served). */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadFailure failure) {
    }
}
