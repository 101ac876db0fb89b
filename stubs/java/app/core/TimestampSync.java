package app.core;

// Stand-in for ExoPlayer's timestamp adjuster as the section reader copy takes it.
public class TimestampSync {
}
