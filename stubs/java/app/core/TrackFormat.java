package app.core;

/** Stand-in for ExoPlayer's Format fields the caption readers copy. */
public class TrackFormat {
    public String mimeType;
    public String language;
    public String label;
    public int flags;
    public int selectionFlags;
}
