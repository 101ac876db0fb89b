package app.core;

// Stand-in for the Google Mobile Ads SDK's set of ad listeners (not served).
public final class ListenerSet extends ListenerDispatcher {
    public ListenerSet(ListenerSetBuilder builder) {
        super(builder.listeners);
    }
}
