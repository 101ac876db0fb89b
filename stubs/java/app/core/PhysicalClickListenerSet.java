package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad physical click listeners (not served).
public final class PhysicalClickListenerSet extends ListenerDispatcher {
    public PhysicalClickListenerSet(Set listeners) {
        super(listeners);
    }
}
