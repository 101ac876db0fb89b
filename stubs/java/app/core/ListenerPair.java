package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's pair of a listener and the executor it runs on (not rebuilt). */
public final class ListenerPair {
    public final Object listener;
    public final Executor executor;

    public ListenerPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
