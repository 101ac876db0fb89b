package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad swipe listeners (not served).
public final class SwipeListenerSet extends ListenerDispatcher {
    public SwipeListenerSet(Set listeners) {
        super(listeners);
    }
}
