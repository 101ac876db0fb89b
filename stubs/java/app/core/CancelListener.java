package app.core;

// Stand-in for the Google Mobile Ads SDK's cancellation listener of a task (not served).
public interface CancelListener {
    void onDone();
}
