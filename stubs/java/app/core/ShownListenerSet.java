package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad shown listeners (not served).
public final class ShownListenerSet extends ListenerDispatcher {
    public ShownListenerSet(Set listeners) {
        super(listeners);
    }
}
