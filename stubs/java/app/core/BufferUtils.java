package app.core;

import java.io.EOFException;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

// Stand-in for okio's internal Buffer helpers (not public in okio): reading a line that ends at a
// known newline, and picking the option a buffer starts with.
public final class BufferUtils {
    /** Reads the line before the LF at newline (dropping a CR before it) and consumes the LF. */
    public static String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        if (newline > 0 && buffer.getByte(newline - 1) == '\r') {
            String line = buffer.readUtf8(newline - 1);
            buffer.skip(2);
            return line;
        }
        String line = buffer.readUtf8(newline);
        buffer.skip(1);
        return line;
    }

    /**
     * The index of the first option the buffer starts with, -1 if none can match, or -2 when
     * selectTruncated is set and an earlier option could still match once more bytes arrive.
     */
    public static int select(Buffer buffer, Options options, boolean selectTruncated) {
        long size = buffer.size();
        for (int i = 0; i < options.size(); i++) {
            ByteString option = options.get(i);
            if (size >= option.size()) {
                if (buffer.rangeEquals(0, option)) {
                    return i;
                }
            } else if (buffer.rangeEquals(0, option, 0, (int) size)) {
                if (selectTruncated) {
                    return -2;
                }
            }
        }
        return -1;
    }
}
