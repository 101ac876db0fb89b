package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's set of ad video listeners (not served).
public final class VideoListenerSet extends ListenerDispatcher {
    public VideoListenerSet(Set listeners) {
        super(listeners);
    }
}
