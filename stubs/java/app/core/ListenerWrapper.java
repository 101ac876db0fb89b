package app.core;

// Stand-in for an unattributed library class (not served): wraps a listener source for
// registration.
public final class ListenerWrapper {
    public final Object source;

    public ListenerWrapper(Object source) {
        this.source = source;
    }
}
