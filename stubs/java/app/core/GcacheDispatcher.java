package app.core;

import java.util.HashMap;

/** Stand-in for a GMA gcache event dispatcher. */
public class GcacheDispatcher implements GcacheListener {
    public final java.util.ArrayList events = new java.util.ArrayList();

    @Override
    public void dispatch(String event, HashMap params) {
        events.add(event);
    }
}
