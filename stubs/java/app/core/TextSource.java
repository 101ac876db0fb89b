package app.core;

/** Stand-in for ExoPlayer's ExtractorOutput (GMA's bundled copy). */
public interface TextSource {
    TextOutput track(int id, int type);
}
