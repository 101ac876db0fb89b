package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One request/holder object serving several roles, picked by kind. Kind 13 collects what the
 * game-menu parser reads from one item: its horizontal and vertical entries and their bindings.
 * Kind 19 builds a "Name{a, b}" description from a chain of value holders. Kind 20 names a
 * section format. The library roles keep their own fields: a transport request (url, apiKey,
 * body) and a zip header reader's scratch buffers (data: 8 bytes, extra: 2 bytes).
 */
public final class ConnectionRequest {
    public final int kind;
    public final String name;
    public Object horizontalItems;
    public Object verticalItems;
    public Object bindings;
    public Object head;
    public Object tail;
    public Object url;
    public Object apiKey;
    public Object body;
    public Object data;
    public Object extra;
    public Object destination;

    public ConnectionRequest(int kind) {
        this.kind = kind;
        this.name = null;
        if (kind == 13) {
            horizontalItems = new ArrayList();
            verticalItems = new ArrayList();
            bindings = new HashMap();
        } else {
            data = new byte[8];
            extra = new byte[2];
        }
    }

    public ConnectionRequest(String name, int kind) {
        this.kind = kind;
        this.name = name;
        if (kind == 19) {
            head = new ImmutableList2(14, false);
            tail = head;
        }
    }

    @Override
    public String toString() {
        if (kind != 19) {
            return kind == 20 ? name : super.toString();
        }
        StringBuilder sb = new StringBuilder(32).append(name).append('{');
        String separator = "";
        for (ImmutableList2 holder = ((ImmutableList2) head).next; holder != null; holder = holder.next) {
            sb.append(separator).append(holder.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }

    /** Reads len bytes fully, or throws at the end of the stream. */
    public static void readFully(InputStream in, byte[] buffer, int len) throws IOException {
        int done = 0;
        while (done < len) {
            int read = in.read(buffer, done, len - done);
            if (read == -1) {
                throw new IOException("Unexpected end of stream");
            }
            done += read;
        }
    }

    /** Little-endian unsigned short at offset. */
    public static int readShort(int offset, byte[] buffer) {
        return (buffer[offset] & 255) | ((buffer[offset + 1] & 255) << 8);
    }

    /** Little-endian int of the next 4 bytes of the stream. */
    public int readInt(InputStream in) throws IOException {
        byte[] buffer = (byte[]) data;
        readFully(in, buffer, 4);
        return (buffer[0] & 255) | ((buffer[1] & 255) << 8) | ((buffer[2] & 255) << 16) | ((buffer[3] & 255) << 24);
    }

    /** Little-endian long of the 8 bytes at offset; only the first 4 count when the rest were not read. */
    public long readLong(int offset, byte[] buffer) {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (buffer[offset + i] & 255);
        }
        return value;
    }
}
