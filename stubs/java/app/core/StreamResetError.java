package app.core;

import java.io.IOException;

// Stand-in for okhttp's StreamResetException as the copy reads it (the error code as the copy's
// int code).
public class StreamResetError extends IOException {
    public final int errorCode;

    public StreamResetError(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
