package app.core;

/** Stand-in for GMA's mediation adapter failure. */
public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
