package app.core;

// Stand-in for the Google Mobile Ads SDK's callback of a future (not served).
public interface FutureListener {
    void onResult(Object result);

    void onError(Throwable error);
}
