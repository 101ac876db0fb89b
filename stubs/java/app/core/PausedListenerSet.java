package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad paused listeners (not served).
public final class PausedListenerSet extends ListenerDispatcher {
    public PausedListenerSet(Set listeners) {
        super(listeners);
    }
}
