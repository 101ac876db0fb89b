package app.core;

import java.util.ArrayDeque;
import java.util.HashMap;

/** Stand-in for a GMA action queue: actions in order, listeners by name. */
public final class ActionQueue {
    public final ArrayDeque queue = new ArrayDeque();
    public final HashMap registry = new HashMap();

    public void enqueue(Runnable action) {
        queue.add(action);
    }
}
