/*
 * Seek map built from parallel arrays of sample times and byte positions. It maps a time to
 * bracketing seek points and maps a byte position back to a time. Both lookups use floor binary
 * searches, so the arrays must be non-empty, sorted in ascending order and of equal length.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class SeekTable implements PositionSource {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long totalSize;

    public SeekTable(long[] times, long[] positions, long duration, long totalSize) {
        this.timesUs = times;
        this.positions = positions;
        this.durationUs = duration;
        this.totalSize = totalSize;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Floor search clamped to index 0: with times [0, 1000, 2000] and timeUs 1500 the index is
        // 1, giving points at 1000 and 2000, while timeUs 1000 or 2500 gives one point twice.
        int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        SeekPoint first = new SeekPoint(this.timesUs[index], this.positions[index]);
        return (this.timesUs[index] < timeUs && index != this.timesUs.length - 1) ?
                new SeekMap.SeekPoints(first, new SeekPoint(this.timesUs[index + 1], this.positions[index + 1])) :
                new SeekMap.SeekPoints(first, first);
    }

    @Override
    public final long getDuration() {
        // Returns the total size given at construction, not durationUs.
        return this.totalSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getPositionAt(long position) {
        // Maps a byte position to the time of the last table entry at or before it, clamped to the
        // first entry.
        return this.timesUs[Util.binarySearchFloor(this.positions, position, true, true)];
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
