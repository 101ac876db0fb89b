package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of configuration bindings (the ads service is not rebuilt). */
public final class FutureWrapper extends ListenerDispatcher {
    public FutureWrapper(Set listeners) {
        super(listeners);
    }
}
