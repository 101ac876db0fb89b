package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Glide's ResourceCallbacksAndExecutors: the registered callback entries. */
public final class ListenerRegistry {
    public final List entries;

    public ListenerRegistry() {
        this(new ArrayList(2));
    }

    public ListenerRegistry(List entries) {
        this.entries = entries;
    }
}
