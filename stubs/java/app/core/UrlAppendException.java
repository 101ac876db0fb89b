package app.core;

/** Stand-in for the SDK's error of appending URL parameters of the ads SDK (not rebuilt). */
public final class UrlAppendException extends Exception {
    public UrlAppendException(String message) {
        super(message);
    }
}
