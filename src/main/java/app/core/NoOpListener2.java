/*
 * Gives each of its six callbacks an empty body, so every event passed here, errors included, is
 * silently dropped.
 */
package app.core;

// Minimal NoOp listener implementation
public final class NoOpListener2 implements PlaybackListener {
    @Override public final void onReady() {}
    @Override public final void onPlay() {}
    @Override public final void onPause() {}
    @Override public final void onComplete() {}
    @Override public final void onError(ErrorDetail error, String message, String details) {}
    @Override public final void onClose() {}
}
