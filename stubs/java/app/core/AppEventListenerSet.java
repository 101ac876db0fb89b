package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad app event listeners (not served).
public final class AppEventListenerSet extends ListenerDispatcher {
    public AppEventListenerSet(Set listeners) {
        super(listeners);
    }
}
