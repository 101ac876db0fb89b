package app.core;

/**
 * Stand-in for a remote binder interface (RemoteResult) of the ads SDK (the ads service is not
 * rebuilt).
 */
public interface RemoteResult {
}
