package app.core;

// Stand-in for ExoPlayer's extractor output as the closed-caption reader copy uses it.
public interface OutputSink {
    SampleOutput track(int id, int type);
}
