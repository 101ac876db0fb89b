package app.core;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for the InputStream okio's RealBufferedSource hands out (an anonymous class in okio):
// reads through the source's buffer, refilling it from the source.
public final class BufferInputStream extends InputStream {
    public final RealBufferedSource owner;
    public final int kind;

    public BufferInputStream(RealBufferedSource owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int read() throws IOException {
        if (owner.closed) {
            throw new IOException("closed");
        }
        if (owner.buffer.size() == 0 && owner.source.read(owner.buffer, 8192) == -1) {
            return -1;
        }
        return owner.buffer.readByte() & 0xff;
    }

    /**
     * Unlike okio, which checks offset and byteCount against the array's length before anything
     * else, this stub does no range check of its own.
     */
    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        if (owner.closed) {
            throw new IOException("closed");
        }
        if (owner.buffer.size() == 0 && owner.source.read(owner.buffer, 8192) == -1) {
            return -1;
        }
        return owner.buffer.read(data, offset, byteCount);
    }

    @Override
    public int available() throws IOException {
        if (owner.closed) {
            throw new IOException("closed");
        }
        return (int) Math.min(owner.buffer.size(), Integer.MAX_VALUE);
    }

    @Override
    public void close() throws IOException {
        owner.close();
    }

    @Override
    public String toString() {
        return owner + ".inputStream()";
    }
}
