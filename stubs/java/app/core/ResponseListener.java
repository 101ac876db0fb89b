package app.core;

// Stand-in for the Google Mobile Ads SDK's callback of a loading future (not served).
public interface ResponseListener {
    void onLoaded(Object result);

    void onRewardedFailed(Throwable error);
}
