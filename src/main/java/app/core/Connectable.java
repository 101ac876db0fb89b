package app.core;

/**
 * Combines ValueDispatcher and BaseCallback.
 */
public interface Connectable extends ValueDispatcher, BaseCallback {
}
