package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of handlers (the ads service is not rebuilt). */
public final class HandlerSet extends ListenerDispatcher {
    public HandlerSet(Set listeners) {
        super(listeners);
    }
}
