/*
 * Callback with one method that receives an integer event type and an untyped payload.
 */
package app.core;

public interface Callback3 {
    void onEvent(int eventType, Object data);
}
