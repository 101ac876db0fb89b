package app.core;

/** Stand-in for ExoPlayer's Format.Builder fields a CEA text reader sets. */
public final class TextFormatBuilder {
    public int sampleOffset;
    public String mimeType;
    public String language;
    public String label;
    public int flags;
    public int selectionFlags;
}
