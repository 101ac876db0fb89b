package app.core;

/** Stand-in for ExoPlayer's PlaybackParameters. */
public class PlaybackParams {
}
