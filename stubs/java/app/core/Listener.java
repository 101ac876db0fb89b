package app.core;

/**
 * Stand-in for a library's listener interface (not served) that gets the response to a queued
 * action: the action's index and the response's key and value.
 */
public interface Listener {
    void deliver(int index, Object key, Object value);
}
