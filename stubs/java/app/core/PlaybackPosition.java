package app.core;

/** Stand-in for ExoPlayer's Player.PositionInfo. */
public class PlaybackPosition {
}
