package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad resumed listeners (not served).
public final class ResumedListenerSet extends ListenerDispatcher {
    public ResumedListenerSet(Set listeners) {
        super(listeners);
    }
}
