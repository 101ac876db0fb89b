/*
 * Asks AudioTrack which formats the device can play directly, using one shared set of attributes
 * for every query. One method finds the largest supported channel count; the other filters
 * AudioEncodings.BY_ENCODING down to the encodings the device accepts.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class AudioCapabilities {

    public static final AudioAttributes AUDIO_ATTRIBUTES = new AudioAttributes.Builder().setUsage(1).setContentType(3).setFlags(0).build();

    public static int getMaxChannelCount(int encoding, int sampleRate) {
        // Counts down from 10, so the first supported count is the largest; 0 means no count
        // passed.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(Util.getAudioTrackChannelConfig(channelCount)).build(), AUDIO_ATTRIBUTES)) {
                return channelCount;
            }
        }
        return 0;
    }

    public static ImmutableList getSupportedEncodings() {
        // Touches the shared empty list before building.
        ImmutableList empty = ImmutableList.of();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = AudioEncodings.BY_ENCODING.keySet().iterator();
        while (it.hasNext()) {
            Integer encoding = (Integer) it.next();
            int intValue = encoding;
            // Encoding 30 is probed only on SDK 34 or later; each probe uses channel mask 12 at
            // 48000 Hz.
            if (Util.SDK_INT >= 34 || intValue != 30) {
                AudioFormat build = new AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build();
                if (AudioTrack.isDirectPlaybackSupported(build, AUDIO_ATTRIBUTES)) {
                    builder.add(encoding);
                }
            }
        }
        // Encoding 2 is added without a probe, so the list is never empty.
        builder.add(2);
        return builder.build();
    }
}
