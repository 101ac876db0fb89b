package app.core;

// Stand-in for the Google Mobile Ads SDK's latency listener (not served).
public interface LatencyListener {
    void onComplete(int code, long startMillis);

    void onFailed(int code, long startMillis, String message);
}
