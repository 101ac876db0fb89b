package app.core;

import android.content.Intent;

/** Stand-in for a handler of an intent. */
public interface IntentHandler {
    void handle(Intent intent);
}
