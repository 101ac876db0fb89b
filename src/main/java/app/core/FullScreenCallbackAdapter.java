/*
 * Turns ContentCallback events into calls on an optional FullScreenListener and an optional
 * AdCallback, which are public fields assigned after construction. Each handler copies its field
 * into a local, checks it for null and forwards the event, so an event is dropped while no
 * listener is set. Shown, dismissed, failed, impression and click events go to the full-screen
 * listener. Metadata becomes an AdCallback event. Codes are ignored.
 */
package app.core;

public final class FullScreenCallbackAdapter extends ContentCallback {
    
    
    public AdCallback adCallback;
    
    public FullScreenListener fullScreenListener;
    
    @Override
    public final void onCode(int code) {}
    
    
    @Override
    public final void onShown() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdShowedFullScreenContent();
        }
    }
    
    
    @Override
    public final void onMetadata(Metadata metadata) {
        AdCallback adCallback = this.adCallback;
        if (adCallback != null) {
            // The metadata argument itself is not passed on; the callback only receives a fresh
            // ClockProvider built with 0x1A.
            adCallback.onEvent(new ClockProvider(0x1A));
        }
    }

    
    @Override
    public final void onDismissed() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdDismissedFullScreenContent();
        }
    }
    
    
    @Override
    public final void onFailed(ResultCallback4 error) {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            // The failure wrapper is unpacked with getError, and only that error reaches the
            // listener.
            fullScreenListener.onAdFailedToShowFullScreenContent(error.getError());
        }
    }

    
    @Override
    public final void onImpression() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdImpression();
        }
    }

    
    @Override
    public final void onClicked() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdClicked();
        }
    }
    
    
}
