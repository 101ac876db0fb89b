package app.core;

import java.util.HashSet;
import java.util.Set;

// Stand-in for Glide's RequestTracker (its fields are private in Glide) as the copied listener
// reads it: the requests, whether paused, and the requests waiting to start.
public final class TrackedRequests {
    public final Set items = new HashSet();
    public boolean paused;
    public final HashSet pending = new HashSet();
}
