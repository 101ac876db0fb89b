/*
 * Gives ExoPlayer an always-seekable map built from two equal-length tables sorted ascending, and
 * interpolates linearly between neighbouring entries in both directions. The positions table holds
 * millisecond times, while timesUs holds the stream positions returned for a seek; when no
 * duration is given, it is taken from the last millisecond entry.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

import android.util.Pair;

public final class SegmentSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positions;

    @Override
    public boolean isSeekable() {
        return true;
    }

    public SegmentSeekMap(long[] timesUs, long durationUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // an unset duration falls back to the last entry of the second table
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(positions[positions.length - 1]) : durationUs;
    }

    public long getTimeUs(long position) {
        return Util.msToUs((Long) interpolateSeekPoints(this.timesUs, position, this.positions).second);
    }

    /**
     * Takes the last from entry not above value (index 0 below all) and interpolates into to: from
     * [0, 1000, 2000], to [0, 500, 1500] and value 1500 give fraction 0.5 and the pair (1500,
     * 1000). At or past the last entry, the last pair itself is returned, and equal neighbours
     * give fraction 0.
     */
    public static Pair interpolateSeekPoints(long[] from, long value, long[] to) {
        double fraction;
        int index = Util.binarySearchFloor(from, value, true, true);
        long fromFloor = from[index];
        long toFloor = to[index];
        int next = index + 1;
        if (next == from.length) {
            return Pair.create(fromFloor, toFloor);
        }
        long fromNext = from[next];
        if (fromNext == fromFloor) {
            fraction = 0.0d;
        } else {
            fraction = ((double) value - fromFloor) / (fromNext - fromFloor);
        }
        return Pair.create(value, toFloor + ((long) (fraction * ((double) (to[next] - toFloor)))));
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // timeUs is clamped to 0 through the duration and converted to milliseconds before the
        // lookup; the same point serves as both start and end seek point.
        long clamped = Util.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs));
        Pair<Long, Long> pair = interpolateSeekPoints(this.positions, clamped, this.timesUs);
        SeekPoint points = new SeekPoint(Util.msToUs(pair.first.longValue()), pair.second.longValue());
        return new SeekMap.SeekPoints(points, points);
    }

    public long getDataEndPosition() {
        return -1L;
    }
}
