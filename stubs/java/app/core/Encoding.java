package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for protobuf-lite's Internal.UTF_8 (not public).
public final class Encoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encoding() {}
}
