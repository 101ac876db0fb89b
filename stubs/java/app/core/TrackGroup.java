package app.core;

// Stand-in for the TrackGroup of the Google Mobile Ads SDK's bundled ExoPlayer copy (internal): the
// formats of one group of tracks.
public final class TrackGroup {
    public final MatchContext[] formats;

    public TrackGroup(MatchContext... formats) {
        this.formats = formats;
    }
}
