package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad visibility listeners (not served).
public final class VisibilityListenerSet extends ListenerDispatcher {
    public VisibilityListenerSet(Set listeners) {
        super(listeners);
    }
}
