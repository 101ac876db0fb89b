package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// Stand-in for zip4j's InflaterInputStream as the copied extractor sets it up: inflates the
// decrypted data.
public class InflaterEntryStream extends EntryDecompressorStream {
    public Inflater inflater;
    public byte[] buffer;

    /**
     * Unlike zip4j, whose constructor creates a raw (nowrap) Inflater and its buffer, this stub
     * leaves both null, so the caller sets them before read or close.
     */
    public InflaterEntryStream(EntryDecryptionStream source) {
        super(source);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            int n;
            while ((n = inflater.inflate(b, off, len)) == 0) {
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1;
                }
                if (inflater.needsInput()) {
                    int read = source.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        throw new EOFException("Unexpected end of input stream");
                    }
                    inflater.setInput(buffer, 0, read);
                }
            }
            return n;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        inflater.end();
        super.close();
    }
}
