package app.core;

/** Stand-in for ExoPlayer's ExoPlaybackException as a message handler throws it. */
public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
