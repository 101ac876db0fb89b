package app.core;

// Stand-in for an internal class of Tink (not served): FormatBuilder.
public class FormatBuilder {
    public Object channel;
    public Object channelCount;
    public Object initData;
    public Object initializationData;
    public Object language;
    public Object metadata;
    public Object mimeType;
    public Object sampleMimeType;
    public Object sampleRate;
}
