package app.core;

// Stand-in for the Google Mobile Ads SDK's result callback (not served).
public interface CallbackReceiver {
    void onResult(CallbackResult result);
}
