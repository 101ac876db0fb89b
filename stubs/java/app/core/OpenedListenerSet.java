package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad opened listeners (not served).
public final class OpenedListenerSet extends ListenerDispatcher {
    public OpenedListenerSet(Set listeners) {
        super(listeners);
    }
}
