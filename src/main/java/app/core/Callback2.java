/*
 * Callback pair that reports an operation's outcome as success or failure, with no payload.
 */
package app.core;

public interface Callback2 {

    void onSuccess();
    void onFailure();
}
