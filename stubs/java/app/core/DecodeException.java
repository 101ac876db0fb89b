package app.core;

import java.io.IOException;

// Stand-in for protobuf-lite's InvalidProtocolBufferException as the copied UTF-8 decoder creates
// it (protobuf's invalidUtf8() is not public).
public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException create() {
        return new DecodeException("Protocol message had invalid UTF-8.");
    }
}
