package app.core;

import net.lingala.zip4j.exception.ZipException;

import java.io.Closeable;
import java.io.IOException;
import java.io.PushbackInputStream;
import java.util.zip.CRC32;

// Stand-in for zip4j's ZipInputStream as the copied extractor sets it up: reads the current
// entry's data and checks its CRC at the end (AES entries are checked by their MAC instead).
public class ArchiveEntryInputStream implements Closeable {
    public PushbackInputStream pushbackStream;
    public ConfigRecord headerReader;
    public CRC32 crc;
    public char[] password;
    public ReaderConfig config;
    public LocalEntryHeader localHeader;
    public EntryDecompressorStream entryStream;
    public boolean skipExtendedHeader;
    public boolean closed;
    public boolean entryFinished;

    public int read(byte[] b, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (entryStream == null || entryFinished) {
            return -1;
        }
        int n = entryStream.read(b, off, len);
        if (n == -1) {
            entryFinished = true;
            if (localHeader.encryptionMethod != 4 && crc.getValue() != localHeader.crc) {
                throw new ZipException("Reached end of entry, but crc verification failed for " + localHeader.fileName);
            }
            return -1;
        }
        crc.update(b, off, n);
        return n;
    }

    @Override
    public void close() throws IOException {
        if (entryStream != null) {
            entryStream.close();
        }
        closed = true;
    }
}
