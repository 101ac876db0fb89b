package app.core;

import java.util.List;

// Stand-in for ExoPlayer's Format.Builder as this copy names it (not served).
public class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int encoderDelay;
    public int encoderPadding;
    public Object metadata;

    public FormatBuilder() {
    }

    /**
     * Only these nine fields carry over, whereas ExoPlayer's buildUpon copies every field, id and
     * bitrates included.
     */
    public FormatBuilder(Metadata format) {
        this.sampleMimeType = format.sampleMimeType;
        this.language = format.language;
        this.accessibilityChannel = format.accessibilityChannel;
        this.initializationData = format.initializationData;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.metadata = format.metadata;
    }
}
