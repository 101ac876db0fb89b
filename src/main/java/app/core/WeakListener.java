/*
 * Wraps an EventHandler so that its target is held only weakly: dispatch forwards to the delegate
 * while the referent lives, and unregisters this listener from the owner under its key once the
 * referent is collected.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListener implements EventHandler {
    public final HandlerRegistry owner;
    public final WeakReference reference;
    public final String key;
    public final EventHandler delegate;

    public WeakListener(HandlerRegistry owner, WeakReference reference, String key, EventHandler delegate) {
        this.owner = owner;
        this.reference = reference;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(Object context, Map args) {
        Object target = reference.get();
        if (target == null) {
            // the referent is gone, so this listener removes itself
            owner.unregister(key, this);
            return;
        }
        // The referent, not the incoming context argument, is passed on as the context.
        delegate.dispatch(target, args);
    }
}
