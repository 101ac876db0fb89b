package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad reward listeners (not served).
public final class RewardListenerSet extends ListenerDispatcher {
    public RewardListenerSet(Set listeners) {
        super(listeners);
    }
}
