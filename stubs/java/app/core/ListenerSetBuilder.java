package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's listener set builder (not served): collects listeners.
public final class ListenerSetBuilder {
    public final Set listeners = new HashSet();
    public final Set executors = new HashSet();

    public ListenerSetBuilder add(Object listener, Executor executor) {
        listeners.add(listener);
        executors.add(executor);
        return this;
    }
}
