package app.core;

/**
 * Stand-in for ExoPlayer's ExtractorOutput as the caption reader uses it, and for its SampleStream
 * as MediaParser implements this name; a call an implementer does not serve throws.
 */
public interface SampleSource {
    default CaptionOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    default void rethrowPending() throws java.io.IOException {
        throw new UnsupportedOperationException();
    }

    default int readSample(TypedHolder formatHolder, com.google.android.exoplayer2.decoder.DecoderInputBuffer buffer, int readFlags) {
        throw new UnsupportedOperationException();
    }

    default int skipTo(long positionUs) {
        throw new UnsupportedOperationException();
    }

    default boolean isReady() {
        throw new UnsupportedOperationException();
    }
}
