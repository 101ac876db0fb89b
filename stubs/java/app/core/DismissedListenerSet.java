package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad dismissed listeners (not served).
public final class DismissedListenerSet extends ListenerDispatcher {
    public DismissedListenerSet(Set listeners) {
        super(listeners);
    }
}
