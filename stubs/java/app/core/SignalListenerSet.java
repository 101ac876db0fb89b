package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad signal listeners (not served).
public final class SignalListenerSet extends ListenerDispatcher {
    public SignalListenerSet(Set listeners) {
        super(listeners);
    }
}
