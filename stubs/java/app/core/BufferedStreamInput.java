package app.core;

// Stand-in for ExoPlayer's DefaultExtractorInput as the copied extractor wrapper uses it: the
// reader, its read position and peek position.
public class BufferedStreamInput {
    public final DataReader reader;
    public long position;
    public final long length;
    public int peekPosition;

    public BufferedStreamInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
