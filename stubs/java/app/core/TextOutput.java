package app.core;

/** Stand-in for the TrackOutput of a caption track (GMA's bundled ExoPlayer copy). */
public interface TextOutput {
    void format(MatchContext format);
}
