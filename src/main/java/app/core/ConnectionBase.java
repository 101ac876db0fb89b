package app.core;

/**
 * Adds nothing to DeferredResolver and only gives it a concrete final subtype.
 */
public final class ConnectionBase extends DeferredResolver {
}
