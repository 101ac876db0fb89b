package app.core;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

/** Stand-in for outlined ExoPlayer Util helpers the hubs call. */
public final class RtpConstants {
    public static final int DEFAULT_VALUE = 0;
    public static final int SDK_VERSION = Util.SDK_INT;

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, false);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /** The index of the last time at or before value, or -1 unless stayInBounds. */
    public static int floorIndex(List<Long> times, long value, boolean stayInBounds) {
        return Util.binarySearchFloor(times, value, true, stayInBounds);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int toTrackIndex(long timeUs) {
        return timeUs == -9223372036854775807L ? 0 : (int) Util.usToMs(timeUs);
    }
}
