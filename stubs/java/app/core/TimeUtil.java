// Stands in for ExoPlayer's Util time helper as the copied ads code calls it through a merged class.
package app.core;

import com.google.android.exoplayer2.util.Util;

public final class TimeUtil {
    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
