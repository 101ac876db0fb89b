package app.core;

// Stand-in for the Google Mobile Ads SDK's sink of ad events (not served).
public interface EventSink {
    void push(AdEvent event);
}
