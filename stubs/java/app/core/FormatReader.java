package app.core;

/** Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator. */
public final class FormatReader {
    public final int firstTrackId;
    public final int trackIdIncrement;
    /**
     * Reads Integer.MIN_VALUE before advance; ExoPlayer's TrackIdGenerator throws on such early
     * reads.
     */
    public int trackId = -2147483648;
    public int position;

    public FormatReader(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void reset() {
        trackId = -2147483648;
    }

    public void advance() {
        trackId = trackId == -2147483648 ? firstTrackId : trackId + trackIdIncrement;
        position = trackId;
    }

    public void clearFlags() {
        reset();
    }

    public void readFormat() {
        advance();
    }
}
