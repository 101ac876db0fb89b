package app.core;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for zip4j's DecompressedInputStream (package-private in zip4j).
public abstract class EntryDecompressorStream extends InputStream {
    public final EntryDecryptionStream source;
    public byte[] singleByte = new byte[1];

    protected EntryDecompressorStream(EntryDecryptionStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        int n = read(singleByte, 0, 1);
        return n == -1 ? -1 : singleByte[0] & 0xff;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
