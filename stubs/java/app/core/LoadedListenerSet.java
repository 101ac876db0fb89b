package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad loaded listeners (not served).
public final class LoadedListenerSet extends ListenerDispatcher {
    public LoadedListenerSet(Set listeners) {
        super(listeners);
    }
}
