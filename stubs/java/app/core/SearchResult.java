package app.core;

/** Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult. */
public final class SearchResult {
    public static final SearchResult NOT_FOUND = new SearchResult(-3, -9223372036854775807L, -1);
    public final int type;
    public final long timestamp;
    public final long bytePosition;

    public SearchResult(int type, long timestamp, long bytePosition) {
        this.type = type;
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
    }
}
