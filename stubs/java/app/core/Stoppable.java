package app.core;

// Stand-in for a stoppable part of the Google Mobile Ads SDK (not served).
public interface Stoppable {
    void stop();
}
