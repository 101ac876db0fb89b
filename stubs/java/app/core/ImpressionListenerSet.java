package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad impression listeners (not served): tells them
// of the first impression only.
public final class ImpressionListenerSet extends ListenerDispatcher {
    public boolean impressionFired;

    public ImpressionListenerSet(Set listeners) {
        super(listeners);
    }

    public synchronized void fireImpression() {
        if (!impressionFired) {
            dispatch(listener -> ((AdEventListener) listener).onImpression(null));
            impressionFired = true;
        }
    }
}
