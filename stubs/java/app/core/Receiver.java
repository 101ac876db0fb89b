package app.core;

// Stand-in for the Google Mobile Ads SDK's receiver of a result (not served).
public interface Receiver {
    void onResult(Object value);
}
