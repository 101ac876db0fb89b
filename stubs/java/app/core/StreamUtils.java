package app.core;

import java.io.ByteArrayInputStream;

/** Stand-in for a helper that reads a stream to its end. */
public final class StreamUtils {
    public static void drain(ByteArrayInputStream in) {
        in.skip(in.available());
    }
}
