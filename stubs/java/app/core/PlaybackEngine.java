package app.core;

// Stand-in for ExoPlayer's ExoPlayerImpl as the Google Mobile Ads SDK bundles it (not served):
// holds the playback state and positions it reports, on the thread that created it.
public class PlaybackEngine implements PlaybackController {
    public final Thread applicationThread = Thread.currentThread();
    public PlaybackState playbackInfo;
    public MediaTimeline timeline;
    public long contentPositionMs;
    public int currentAdGroupIndex = -1;
    public int currentAdIndexInAdGroup = -1;
    public int currentWindowIndex;

    public void verifyApplicationThread() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void verifyThread() {
        verifyApplicationThread();
    }

    public MediaTimeline getCurrentTimeline() {
        verifyApplicationThread();
        return timeline;
    }

    public MediaTimeline getTimeline() {
        return getCurrentTimeline();
    }

    /**
     * Reads the stored ad group index, where ExoPlayer asks the period id in playbackInfo.
     */
    public boolean isPlayingAd() {
        verifyApplicationThread();
        return currentAdGroupIndex != -1;
    }

    public long getContentPosition() {
        verifyApplicationThread();
        return contentPositionMs;
    }

    public int getCurrentAdGroupIndex() {
        verifyApplicationThread();
        return currentAdGroupIndex;
    }

    public int getCurrentAdIndexInAdGroup() {
        verifyApplicationThread();
        return currentAdIndexInAdGroup;
    }

    public int getCurrentWindowIndex() {
        verifyApplicationThread();
        return currentWindowIndex;
    }
}
