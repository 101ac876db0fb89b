package app.core;

// Stand-in for the owner of a Google Mobile Ads SDK timer (not served).
public interface TimerOwner {
    void onTimer();
}
