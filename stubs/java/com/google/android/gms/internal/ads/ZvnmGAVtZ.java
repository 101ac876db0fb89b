package com.google.android.gms.internal.ads;

import app.core.AudioFocusController;
import app.core.UnbuiltFactory;

/**
 * Stand-in for the Google Mobile Ads SDK's bundled copy of ExoPlayer's ExoPlayerImpl, under the
 * obfuscated names its callers use (not served): Yf the volume, uw the audio focus manager, KO the
 * renderer message send (the SDK's player is not rebuilt), nuU a counter of its state.
 */
public class ZvnmGAVtZ {
    public static int nuU;
    public float Yf = 1.0F;
    public AudioFocusController uw;

    public void KO(int trackType, int messageType, Object payload) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
