package app.core;

/** Stand-in for ExoPlayer's Timeline.Period. */
public class Period {
}
