package app.core;

/** Stand-in for ExoPlayer's Player (GMA's bundled copy). */
public interface Player {
}
