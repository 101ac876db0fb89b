package app.core;

import java.io.IOException;

// Stand-in for protobuf-lite's write error as the copied writer declares it.
public class WriteException extends IOException {
    public WriteException(String message) {
        super(message);
    }
}
