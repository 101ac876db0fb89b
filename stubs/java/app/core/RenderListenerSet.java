package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad render listeners (not served).
public final class RenderListenerSet extends ListenerDispatcher {
    public RenderListenerSet(Set listeners) {
        super(listeners);
    }
}
