/*
 * Asks the platform which audio formats it can play directly, using one shared set of media and
 * movie attributes for every query. One method finds the largest channel count, from eight down,
 * that a given encoding and sample rate can play directly. The other tests each encoding key of a
 * table at 48 kHz stereo and returns the supported ones, plus 16-bit PCM, as an int array.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class AudioCapabilities2 {
    public static final AudioAttributes playbackAttributes =
            new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setFlags(0)
                    .build();

    /**
     * Counts are tried from 8 downward, so the first supported one is the largest: if only 6 and 2
     * are supported, the result is 6. It returns 0 when no count from 1 to 8 is supported.
     */
    public static int maxChannelCount(int encoding, int sampleRate) {
        for (int channelCount = 8; channelCount > 0; channelCount--) {
            AudioFormat audioFormat =
                    new AudioFormat.Builder()
                            .setEncoding(encoding)
                            .setSampleRate(sampleRate)
                            .setChannelMask(Util.getAudioTrackChannelConfig(channelCount))
                            .build();
            if (AudioTrack.isDirectPlaybackSupported(audioFormat, playbackAttributes)) {
                return channelCount;
            }
        }
        return 0;
    }

    public static int[] supportedEncodings() {
        ImmutableList.Builder encodingsBuilder = ImmutableList.builderWithExpectedSize(4);
        Iterator iterator = AudioEncodings.ENCODING_TABLE.keySet().iterator();
        while (iterator.hasNext()) {
            Integer encoding = (Integer) iterator.next();
            if (AudioTrack.isDirectPlaybackSupported(
                    new AudioFormat.Builder()
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .setEncoding(encoding)
                            .setSampleRate(48000)
                            .build(),
                    playbackAttributes)) {
                encodingsBuilder.add(encoding);
            }
        }
        // 16-bit PCM is appended after the probe whether or not it was probed, so the result is
        // never empty. There is no duplicate check here.
        encodingsBuilder.add(AudioFormat.ENCODING_PCM_16BIT);
        Object[] encodingsArray = encodingsBuilder.build().toArray(ImmutableCollection.EMPTY_ARRAY);
        int[] encodings = new int[encodingsArray.length];
        // Unboxes each element, since the list holds Integer objects.
        for (int i = 0; i < encodings.length; i++) {
            encodings[i] = ((Number) encodingsArray[i]).intValue();
        }
        return encodings;
    }
}
