package app.core;

/** Stand-in for ExoPlayer's LoadEventInfo. */
public class LoadInfo {
}
