package app.core;

// Stand-in for the Google Mobile Ads SDK's error callback (not served).
public interface ErrorCallback {
    void onOfflineError(Throwable error);

    default void runOnDatabase(Object database) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
