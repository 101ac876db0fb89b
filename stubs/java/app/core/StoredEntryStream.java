package app.core;

import java.io.IOException;

// Stand-in for zip4j's StoreInputStream (package-private in zip4j): stored data passes unchanged.
public class StoredEntryStream extends EntryDecompressorStream {
    public StoredEntryStream(EntryDecryptionStream source) {
        super(source);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return source.read(b, off, len);
    }
}
