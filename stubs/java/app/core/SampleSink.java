package app.core;

// Stand-in for the ExoPlayer extractor output that a transport-stream reader state is tied to (internal); only held here.
public interface SampleSink {
}
