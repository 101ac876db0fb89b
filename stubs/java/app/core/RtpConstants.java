package app.core;

import com.google.android.exoplayer2.util.Util;

/** Stand-in for outlined ExoPlayer Util helpers the hubs call. */
public final class RtpConstants {
    public static final int DEFAULT_VALUE = 0;

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, false);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int toTrackIndex(long timeUs) {
        return timeUs == -9223372036854775807L ? 0 : (int) Util.usToMs(timeUs);
    }
}
