package app.core;

// Stand-in for the Google Mobile Ads SDK's forwarder of ad events (not served).
public interface AdEventForwarder {
    void notifyEvent();
}
