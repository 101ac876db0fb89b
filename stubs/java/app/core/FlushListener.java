package app.core;

// Stand-in for the Google Mobile Ads SDK's flush listener (not served).
public interface FlushListener {
    void flush();
}
