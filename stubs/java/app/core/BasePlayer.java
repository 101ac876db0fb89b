package app.core;

/** Stand-in for ExoPlayer's BasePlayer: its current timeline. */
public interface BasePlayer extends Player {
    Object getTimeline();
}
