package app.core;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for zip4j's SplitFileInputStream: the archive's bytes, positioned at an entry.
public abstract class SegmentedInputStream extends InputStream {
    public byte[] singleByte = new byte[1];

    public abstract void prepareForEntry(CentralEntryHeader header) throws IOException;

    @Override
    public int read() throws IOException {
        int n = read(singleByte, 0, 1);
        return n == -1 ? -1 : singleByte[0] & 0xff;
    }
}
