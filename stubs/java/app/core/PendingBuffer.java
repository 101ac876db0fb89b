package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Mobile Ads SDK's buffer of deferred actions (not served): flush runs them
// in order.
public class PendingBuffer {
    public final List pending = new ArrayList();

    public synchronized void flush() {
        for (Object action : pending) {
            ((Runnable) action).run();
        }
        pending.clear();
    }
}
