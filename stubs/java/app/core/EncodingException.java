package app.core;

/** Stand-in for firebase-encoders' EncodingException. */
public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
