package app.core;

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
    public final PairKey getSeekPoints(long timeUs) {
        int index = ObjectUtil.binarySearchFloor(this.timesUs, timeUs, true);
        SizeValue first = new SizeValue(this.timesUs[index], this.positions[index]);
        return (this.timesUs[index] < timeUs && index != this.timesUs.length - 1) ?
                new PairKey(first, new SizeValue(this.timesUs[index + 1], this.positions[index + 1])) :
                new PairKey(first, first);
    }

    @Override
    public final long getDuration() {
        return this.totalSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getPositionAt(long position) {
        return this.timesUs[ObjectUtil.binarySearchFloor(this.positions, position, true)];
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
