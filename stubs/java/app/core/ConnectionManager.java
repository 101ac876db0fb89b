package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's analytics collector as the copied player internals use it (the
 * analytics listeners are not rebuilt): the queue tracker's playing period, an event time made for
 * it, and the events sent with their flag, in order.
 */
public class ConnectionManager {
    public final Tracker config = new Tracker();
    public final List<Object[]> sent = new ArrayList<>();

    public static final class Tracker {
        public Object defaultParams;
    }

    public RequestToken createRequest(RequestParams params) {
        return new RequestToken();
    }

    public void submit(RequestToken token, int eventFlag, Object event) {
        sent.add(new Object[]{token, eventFlag, event});
    }
}
