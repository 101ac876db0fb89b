package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of listeners (the ads service is not rebuilt). */
public final class ListenerHolder extends ListenerDispatcher {
    public ListenerHolder(Set listeners) {
        super(listeners);
    }
}
