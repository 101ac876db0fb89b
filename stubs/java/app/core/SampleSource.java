package app.core;

/**
 * Stand-in for ExoPlayer's ExtractorOutput as the caption reader uses it (MediaParser implements
 * this name for another role).
 */
public interface SampleSource {
    default CaptionOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }
}
