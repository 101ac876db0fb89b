package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of channel bindings (the ads service is not rebuilt). */
public final class FutureHolder extends ListenerDispatcher {
    public FutureHolder(Set listeners) {
        super(listeners);
    }
}
