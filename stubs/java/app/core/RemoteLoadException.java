package app.core;

/** Stand-in for a dynamite module load failure. */
public final class RemoteLoadException extends Exception {
    public RemoteLoadException(Throwable cause) {
        super(cause);
    }
}
