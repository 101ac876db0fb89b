package app.core;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for zip4j's ZipEntryInputStream (package-private in zip4j): reads at most limit bytes
// of an entry from the source (-1: no limit); headers are read raw around the limit.
public class LimitedEntryStream extends InputStream {
    public InputStream source;
    public long limit;
    public long bytesRead;
    public byte[] singleByte;

    @Override
    public int read() throws IOException {
        int n = read(singleByte, 0, 1);
        return n == -1 ? -1 : singleByte[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (limit != -1L) {
            if (bytesRead >= limit) {
                return -1;
            }
            len = (int) Math.min(len, limit - bytesRead);
        }
        int n = source.read(b, off, len);
        if (n > 0) {
            bytesRead += n;
        }
        return n;
    }

    public int readRaw(byte[] b) throws IOException {
        int total = 0;
        while (total < b.length) {
            int n = source.read(b, total, b.length - total);
            if (n == -1) {
                break;
            }
            total += n;
        }
        return total;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
