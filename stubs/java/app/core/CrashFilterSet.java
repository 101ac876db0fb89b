package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of crash filters (the ads service is not rebuilt). */
public final class CrashFilterSet extends ListenerDispatcher {
    public CrashFilterSet(Set listeners) {
        super(listeners);
    }
}
