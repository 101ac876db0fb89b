package app.core;

// Stand-in for the Google Mobile Ads SDK's "no JavaScript engine" error (not served).
public class EngineUnavailableException extends Exception {
    public EngineUnavailableException(String message) {
        super(message);
    }
}
