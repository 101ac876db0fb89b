package app.core;

import java.io.IOException;

/**
 * Stand-in for an extension extractor created reflectively; the copied progressive-media code also
 * sniffs and starts extractors through this name (that copy is not rebuilt: the app plays video
 * with the served ExoPlayer).
 */
public interface Handler2 {
    default boolean sniff(BufferedStreamInput input) throws IOException {
        throw new UnsupportedOperationException("the copied ExoPlayer extractor code is not rebuilt");
    }

    default void init(OutputSink output) {
        throw new UnsupportedOperationException("the copied ExoPlayer extractor code is not rebuilt");
    }
}
