package app.core;

/** Stand-in for a remote call failure. */
public class RemoteFailure extends Exception {
    public RemoteFailure(String message) {
        super(message);
    }
}
