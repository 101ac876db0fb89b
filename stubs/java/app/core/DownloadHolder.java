package app.core;

import android.media.AudioManager;
import android.os.Handler;

// Stand-in for the audio focus listener of ExoPlayer's AudioFocusManager copies (internal): each
// focus change is posted to the player's handler and applied there (DispatchRunnable mode 10).
// kind 0 serves the ExoPlayer copy, 1 the Google Mobile Ads SDK's copy.
public final class DownloadHolder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;
    public final Handler handler;
    public final int kind;

    public DownloadHolder(AudioFocusController controller, Handler handler, int kind) {
        this.controller = controller;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new DispatchRunnable(focusChange, 10, this));
    }
}
