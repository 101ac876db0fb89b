package app.core;

import java.util.HashMap;

/** Stand-in for a GMA gcache event listener. */
public interface GcacheListener {
    void dispatch(String event, HashMap params);
}
