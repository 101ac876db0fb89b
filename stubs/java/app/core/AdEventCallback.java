package app.core;

// Stand-in for the Google Mobile Ads SDK's ad event callback (not served).
public interface AdEventCallback {
    void handleEvent();

    default void dispatchMessage(MessageEvent message) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
