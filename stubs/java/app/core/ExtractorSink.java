package app.core;

// Stand-in for ExoPlayer's extractor output as the caption reader copy uses it.
public interface ExtractorSink {
    TrackSink openTrack(int id, int type);
}
