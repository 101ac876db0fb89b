package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's set of extension handlers (the ads service is not rebuilt). */
public final class ExtensionListenerSet extends ListenerDispatcher {
    public ExtensionListenerSet(Set listeners) {
        super(listeners);
    }
}
