package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the ads SDK's base of its helpers of newer API levels (not rebuilt): the calls its
 * API-level subclasses override.
 */
public class BaseChannelHelper {
    public final int value;

    public BaseChannelHelper(int value) {
        this.value = value;
    }

    public void ensureChannel(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public int getDataConnectionState(Context context, TelephonyManager telephonyManager) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public boolean isChannelMuted(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void applyCutoutMode(Activity activity) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public int getAudioMode(AudioManager audioManager) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
