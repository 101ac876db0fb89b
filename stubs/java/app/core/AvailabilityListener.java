package app.core;

// Stand-in for the Google Mobile Ads SDK's listener of a reset (not served).
public interface AvailabilityListener {
    void onReset();
}
