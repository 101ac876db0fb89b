package app.core;

/**
 * Adds nothing to ConnectionResolver and only gives it a concrete final subtype.
 */
public final class ConnectionBase extends ConnectionResolver {
}
