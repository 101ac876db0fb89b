package app.core;

// Stand-in for ExoPlayer's track output as the caption reader copy uses it.
public interface TrackSink {
}
