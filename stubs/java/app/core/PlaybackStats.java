package app.core;

/** Stand-in for ExoPlayer's PlaybackStats accumulator fields. */
public class PlaybackStats {
    public Object lastContent;
    public PlaybackSnapshot snapshot;
    public long totalLoadCount;
    public long totalByteCount;
}
