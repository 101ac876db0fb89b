package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad failure listeners (not served).
public final class FailureListenerSet extends ListenerDispatcher {
    public FailureListenerSet(Set listeners) {
        super(listeners);
    }
}
