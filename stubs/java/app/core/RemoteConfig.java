package app.core;

/**
 * Stand-in for a remote binder interface (RemoteConfig) of the ads SDK (the ads service is not
 * rebuilt).
 */
public interface RemoteConfig {
}
