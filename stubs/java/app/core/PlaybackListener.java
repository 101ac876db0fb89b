package app.core;

// Stand-in for the Google Mobile Ads SDK's video playback listener (not served).
public interface PlaybackListener {
    void onReady();

    void onPlay();

    void onPause();

    void onComplete();

    void onError(ErrorDetail error, String message, String details);

    void onClose();
}
