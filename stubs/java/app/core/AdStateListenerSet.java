package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad state listeners (not served).
public final class AdStateListenerSet extends ListenerDispatcher {
    public AdStateListenerSet(Set listeners) {
        super(listeners);
    }
}
