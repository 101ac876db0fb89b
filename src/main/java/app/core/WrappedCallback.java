/*
 * Serves as either a completion callback or an ActionMode callback, depending on the constructor
 * used. The ActionMode methods forward every call to the wrapped callback, so they need the second
 * constructor; onError dispatches a StatusEvent through lifecycleOwner, so it needs the first, and
 * onComplete does nothing. Each constructor leaves the other's fields null.
 */
package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public final class WrappedCallback implements CompletionCallback, ActionMode.Callback {
    public final CallbackDispatcher lifecycleOwner;
    public final ActionMode.Callback wrapped;
    public final TextView textView;

    public WrappedCallback(CallbackDispatcher lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.wrapped = null;
        this.textView = null;
    }

    public WrappedCallback(ActionMode.Callback wrapped, TextView textView) {
        this.lifecycleOwner = null;
        this.wrapped = wrapped;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {
        // lifecycleOwner is used as a ListenerDispatcher, so the error reaches its listeners as a
        // StatusEvent built with null and 2.
        ListenerDispatcher controller = lifecycleOwner;
        controller.dispatch(new StatusEvent(null, 2));
    }
}
