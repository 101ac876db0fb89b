package app.core;

// Stand-in for ExoPlayer's SectionReader as this copy constructs it (not served; it reads nothing
// until it is rebuilt as a StreamReader).
public final class SectionStreamReader {
    public final ConnectionRequest sectionPayloadReader;

    public SectionStreamReader(ConnectionRequest sectionPayloadReader) {
        this.sectionPayloadReader = sectionPayloadReader;
    }
}
