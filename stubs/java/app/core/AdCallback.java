package app.core;

// Stand-in for the Google Mobile Ads SDK's ad event callback (not served).
public interface AdCallback {
    void onEvent(Object event);
}
