package app.core;

// Stand-in for the Google Mobile Ads SDK's deferred action (not served).
public interface PendingAction {
    void run();
}
