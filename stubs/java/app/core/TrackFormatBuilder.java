package app.core;

/** Stand-in for ExoPlayer's Format.Builder fields the caption readers set. */
public final class TrackFormatBuilder {
    public int sampleOffset;
    public String mimeType;
    public String language;
    public String label;
    public int flags;
    public int selectionFlags;

    /**
     * build drops sampleOffset, whereas ExoPlayer's Format.Builder.build keeps every field set.
     */
    public TrackFormat build() {
        TrackFormat format = new TrackFormat();
        format.mimeType = mimeType;
        format.language = language;
        format.label = label;
        format.flags = flags;
        format.selectionFlags = selectionFlags;
        return format;
    }
}
