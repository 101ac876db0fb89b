package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad click listeners (not served).
public final class ClickListenerSet extends ListenerDispatcher {
    public ClickListenerSet(Set listeners) {
        super(listeners);
    }

    public void onAdClicked() {
        dispatch(listener -> ((AdClickListener) listener).onAdClicked());
    }
}
