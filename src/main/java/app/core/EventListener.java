/*
 * Callback contract for receiving a single HashUtil event through onEvent.
 */
package app.core;

public interface EventListener {
    void onEvent(HashUtil event);
}
