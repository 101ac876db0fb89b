package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad metadata listeners (not served).
public final class MetadataListenerSet extends ListenerDispatcher {
    public MetadataListenerSet(Set listeners) {
        super(listeners);
    }
}
