package app.core;

// Stand-in for the Google Mobile Ads SDK's success listener of a task (not served).
public interface SuccessListener {
    void onComplete(Object data);
}
