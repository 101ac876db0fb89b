package app.core;

import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's listener set base (not served): hands each dispatched
// action every listener.
public abstract class ListenerDispatcher {
    public final Set listeners;

    public ListenerDispatcher(Set listeners) {
        this.listeners = listeners;
    }

    public final synchronized void dispatch(ObjectSink action) {
        for (Object listener : listeners) {
            action.accept(listener);
        }
    }
}
