package app.core;

/** Stand-in for ExoPlayer's PlaybackInfo snapshot. */
public class PlaybackSnapshot {
}
