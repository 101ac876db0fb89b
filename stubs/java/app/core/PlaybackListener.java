package app.core;

// Stand-in for the Google Mobile Ads SDK's video playback listener (not served). R8-merged classes
// implement it for different roles; a call an implementer does not serve throws.
public interface PlaybackListener {
    default void onReady() {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void onPlay() {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void onPause() {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void onComplete() {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void onError(ErrorDetail error, String message, String details) {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void onClose() {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void onPlaybackChanged(boolean isPlaying) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
