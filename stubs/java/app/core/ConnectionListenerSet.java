package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of connection listeners (the ads service is not rebuilt). */
public final class ConnectionListenerSet extends ListenerDispatcher {
    public ConnectionListenerSet(Set listeners) {
        super(listeners);
    }
}
