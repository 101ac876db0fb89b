/*
 * Holds caption format fields filled from a FormatSpec or TextFormatBuilder; unset dimensions and
 * rate stay -1.
 */
package app.core;

/** Stand-in for the format of a caption track (GMA's bundled ExoPlayer copy). */
public class MatchContext {
    public String mimeType;
    public String language;
    public String label;
    public int flags;
    public int selectionFlags;

    public String id;
    public String sampleMimeType;
    public int accessibilityChannel;
    public java.util.List initializationData;
    public String name;
    public int width = -1;
    public int height = -1;
    public int frameRate = -1;
    public float aspectRatio = -1f;

    public MatchContext() {
    }

    public MatchContext(FormatSpec spec) {
        id = spec.id;
        mimeType = spec.mimeType;
        sampleMimeType = spec.mimeType;
        flags = spec.flags;
        language = spec.languageCode;
        accessibilityChannel = spec.channel;
        initializationData = spec.initData;
    }

    public MatchContext(TextFormatBuilder builder) {
        mimeType = builder.mimeType;
        language = builder.language;
        label = builder.label;
        flags = builder.flags;
        selectionFlags = builder.selectionFlags;
    }
}
