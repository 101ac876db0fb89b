package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad left app listeners (not served).
public final class LeftAppListenerSet extends ListenerDispatcher {
    public LeftAppListenerSet(Set listeners) {
        super(listeners);
    }
}
