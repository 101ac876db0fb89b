package app.core;

import java.util.List;

// Stand-in for ExoPlayer's Format as the caption reader copy reads it.
public class CaptionFormat {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int channel;
    public List initData;
}
