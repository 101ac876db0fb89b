package app.core;

/** Stand-in for the billing setup listener of a session and its retry state. */
public final class SetupListener {
    public final ServiceSession session;
    public final RetryState retryState;

    public SetupListener(ServiceSession session, RetryState retryState) {
        this.session = session;
        this.retryState = retryState;
    }
}
