package app.core;

import java.util.List;

// Stand-in for ExoPlayer's Format as this copy names it (the copies also call it TrackFormat): the
// fields its readers set, built from a FormatBuilder.
public class Metadata {
    public final String sampleMimeType;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;
    public final int channelCount;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final Object metadata;

    public Metadata(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.metadata = builder.metadata;
    }

    public FormatBuilder buildUpon() {
        return new FormatBuilder(this);
    }
}
