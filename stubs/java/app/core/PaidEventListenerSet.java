package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad paid event listeners (not served).
public final class PaidEventListenerSet extends ListenerDispatcher {
    public PaidEventListenerSet(Set listeners) {
        super(listeners);
    }
}
