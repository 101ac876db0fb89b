package app.core;

import java.io.IOException;

// Stand-in for ExoPlayer's UnrecognizedInputFormatException (a ParserException) as the copy throws
// it.
public class StreamFormatException extends IOException {
    public final boolean containerMalformed;
    public final int dataType;

    public StreamFormatException(String message, Throwable cause, boolean containerMalformed, int dataType) {
        super(message, cause);
        this.containerMalformed = containerMalformed;
        this.dataType = dataType;
    }
}
