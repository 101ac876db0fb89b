package app.core;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for zip4j's CipherInputStream (package-private in zip4j): the decrypting stream of an
// entry's data.
public abstract class EntryDecryptionStream extends InputStream {
    public final LimitedEntryStream source;
    public final LocalEntryHeader header;
    public byte[] singleByte = new byte[1];

    /**
     * Unlike zip4j's constructor, this one takes no password and builds no decrypter.
     */
    protected EntryDecryptionStream(LimitedEntryStream source, LocalEntryHeader header) {
        this.source = source;
        this.header = header;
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
