package app.core;

// Stand-in for the Google Mobile Ads SDK's completion callback (not served).
public interface CompletionCallback {
    void onComplete();

    void onError();
}
