package app.core;

import java.io.IOException;

// Stand-in for protobuf-lite's InvalidProtocolBufferException (not served).
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
