// Stands in for the playback state of the copied ExoPlayer player internals (ExoPlayerImpl's
// PlaybackInfo, not public): the fields the copied code reads.
package app.core;

public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long startPositionUs;
    public long positionUs;
    public TrackResult trackResult;

    /** The track selection result: the tracks it selected. */
    public static class TrackResult {
        public Object tracks;
    }
}
