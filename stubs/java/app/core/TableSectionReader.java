package app.core;

// Stand-in for ExoPlayer's SectionReader as the copied PAT reader creates it.
public class TableSectionReader {
    public final Object payloadReader;

    public TableSectionReader(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
