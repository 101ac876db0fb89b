package app.core;

public interface SampleReader {
    /**
     * May throw MalformedMediaException when the data cannot be parsed.
     */
    void consume(int flags, ByteCursor data) throws MalformedMediaException;

    void flush();

    void start(TimeAdjuster timeAdjuster, MediaOutput output, TrackIds trackIds);
}
