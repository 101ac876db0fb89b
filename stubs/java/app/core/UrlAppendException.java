package app.core;

/** Stand-in for the ads SDK's error of appending URL parameters (not rebuilt). */
public final class UrlAppendException extends Exception {
    public UrlAppendException(String message) {
        super(message);
    }
}
