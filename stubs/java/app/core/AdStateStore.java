package app.core;

/**
 * Stand-in for the state store of a context config of the ads SDK (the ads service is not
 * rebuilt).
 */
public final class AdStateStore {
}
