package app.core;

import android.os.Bundle;

// Stand-in for Firebase measurement's event listener (not public): told of logged events.
public interface Observer {
    void onEvent(String origin, String name, Bundle params);
}
