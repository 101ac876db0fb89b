package app.core;

// Stand-in for the Google Mobile Ads SDK's native-ad parse error (not served).
public class ParseFailureException extends Exception {
    public final int code;

    public ParseFailureException(String message, int code) {
        super(message);
        this.code = code;
    }
}
