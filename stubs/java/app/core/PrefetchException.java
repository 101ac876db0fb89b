package app.core;

// Stand-in for the Google Mobile Ads SDK's prefetch error (not served).
public class PrefetchException extends Exception {
    public final int code;

    public PrefetchException(String message, int code) {
        super(message);
        this.code = code;
    }
}
