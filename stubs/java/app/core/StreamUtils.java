package app.core;

import java.io.ByteArrayInputStream;
import java.util.Queue;

/**
 * Stand-in for a helper that reads a stream to its end, and for Guava's ByteStreams internals the
 * ads SDK inlines: its buffer size and the joining of the chunks read.
 */
public final class StreamUtils {
    public static final int bufferHint = 8192;

    public static byte[] combine(Queue chunks, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static void drain(ByteArrayInputStream in) {
        in.skip(in.available());
    }
}
