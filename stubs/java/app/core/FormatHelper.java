package app.core;

// Stand-in for ExoPlayer's step that builds a format and hands it to a track output (not rebuilt).
public final class FormatHelper {
    private FormatHelper() {}

    public static void applyFormat(CaptionFormatBuilder builder, TrackSink sink) {
        throw new UnsupportedOperationException("ExoPlayer's caption reader copy is not rebuilt");
    }
}
