package app.core;

/** Stand-in for the format of a caption track (GMA's bundled ExoPlayer copy). */
public class MatchContext {
    public String mimeType;
    public String language;
    public String label;
    public int flags;
    public int selectionFlags;

    public MatchContext() {
    }

    public MatchContext(TextFormatBuilder builder) {
        mimeType = builder.mimeType;
        language = builder.language;
        label = builder.label;
        flags = builder.flags;
        selectionFlags = builder.selectionFlags;
    }
}
