package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for protobuf-lite's Internal charset constant (not served).
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
