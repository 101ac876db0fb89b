/*
 * Callback pair for the start and stop of a session.
 */
package app.core;

public interface SessionListener {
    void onStart();

    void onStop();
}
