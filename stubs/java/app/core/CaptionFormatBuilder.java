package app.core;

import java.util.List;

// Stand-in for ExoPlayer's Format.Builder as the caption reader copy fills it.
public class CaptionFormatBuilder {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int channel;
    public List initData;
}
