package app.core;

// Stand-in for the Google Mobile Ads SDK's "force local" signal error (not served).
public class LocalForceException extends Exception {
    public final int code;

    public LocalForceException(String message, int code) {
        super(message);
        this.code = code;
    }
}
