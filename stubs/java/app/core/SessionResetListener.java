package app.core;

// Stand-in for the Google Mobile Ads SDK's ad state reset listener (not served).
public interface SessionResetListener {
    void resetSession();
}
