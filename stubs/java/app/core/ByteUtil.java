package app.core;

/** Stand-in for a big-endian int read at a byte offset. */
public final class ByteUtil {
    public static int peekInt(int position, byte[] data) {
        return ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
    }
}
