package app.core;

// Stand-in for ExoPlayer's TrackOutput as the copied extractors use it (their own argument
// order).
public interface TrackSink {
    void format(TrackFormat format);

    void sampleData(int length, Object data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
