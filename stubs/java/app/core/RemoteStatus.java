package app.core;

/**
 * Stand-in for a remote binder interface (RemoteStatus) of the ads SDK (the ads service is not
 * rebuilt).
 */
public interface RemoteStatus {
}
