package app.core;

// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (its fields are private): it hands out
// track ids and "prefix/id" format ids.
public class TrackIdAllocator {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdAllocator(int programNumber, int firstTrackId, int trackIdIncrement) {
        // The prefix is dropped only for Integer.MIN_VALUE here; ExoPlayer's generator drops it
        // for C.INDEX_UNSET (-1).
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void advance() {
        generateNewId();
    }

    public void ensureInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public void checkStarted() {
        ensureInitialized();
    }
}
