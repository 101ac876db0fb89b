package app.core;

// Stand-in for a sized state snapshot of the Google Mobile Ads SDK's cache (not served).
public final class SizedSnapshot extends StateSnapshot {
    public final ByteSource source;
    public final int size;
    public final SnapshotState state;

    public SizedSnapshot(ByteSource source, int size, SnapshotState state) {
        this.source = source;
        this.size = size;
        this.state = state;
    }
}
