package app.core;

/** Stand-in for ExoPlayer's TrackOutput of a caption track. */
public interface CaptionOutput {
    void format(TrackFormat format);
}
