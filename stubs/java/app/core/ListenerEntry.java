package app.core;

import java.util.concurrent.Executor;

/** Stand-in for Glide's ResourceCallbackAndExecutor; equal when the callbacks are equal. */
public final class ListenerEntry {
    public final Object callback;
    public final Executor executor;

    public ListenerEntry(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerEntry && callback.equals(((ListenerEntry) other).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
