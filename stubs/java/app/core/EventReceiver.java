package app.core;

// Stand-in for the Google Mobile Ads SDK's receiver of message events (not served).
public interface EventReceiver {
    void onEvent(MessageEvent messageEvent);
}
