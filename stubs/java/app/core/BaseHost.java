package app.core;

// Stand-in for ExoPlayer's Player as the Google Mobile Ads SDK's analytics host sees it (not served).
public interface BaseHost {
    PlayerTimeline getCurrentTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    long getContentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    void runOnListeners(ObjectSink action);
}
