package app.core;

// Stand-in for the Google Mobile Ads SDK's pause listener (not served).
public interface PauseListener {
    void pause();

    void resume();
}
