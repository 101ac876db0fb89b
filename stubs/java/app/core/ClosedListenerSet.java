package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad closed listeners (not served).
public final class ClosedListenerSet extends ListenerDispatcher {
    public ClosedListenerSet(Set listeners) {
        super(listeners);
    }
}
