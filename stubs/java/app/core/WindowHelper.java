package app.core;

import android.media.AudioManager;
import android.view.WindowManager;

/** Stand-in for the ads SDK's outlined window and audio calls of newer API levels. */
public final class WindowHelper {
    private WindowHelper() {}

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    public static int readAudioMode(AudioManager audioManager) {
        return audioManager.getMode();
    }
}
