package app.core;

import java.io.IOException;

/** Stand-in for ExoPlayer's RtspMediaSource.RtspPlaybackException. */
public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }

    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
