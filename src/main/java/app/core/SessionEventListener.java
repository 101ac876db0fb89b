/*
 * Declares a callback receiving a session event id and its Bundle.
 */
package app.core;

import android.os.Bundle;

public interface SessionEventListener {
    void onSessionEvent(String eventId, Bundle eventData);
}
