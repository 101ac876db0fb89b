package app.core;

/** Stand-in for a signal collection failure. */
public class SignalException extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
