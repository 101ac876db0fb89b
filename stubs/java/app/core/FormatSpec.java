package app.core;

import java.util.List;

// Stand-in for ExoPlayer's Format.Builder as the copied closed-caption reader fills it.
public class FormatSpec {
    public String id;
    public String mimeType;
    public int flags;
    public String languageCode;
    public int channel;
    public List initData;
}
