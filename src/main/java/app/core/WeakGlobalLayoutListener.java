/*
 * Forwards global layout callbacks to a listener held only through a `WeakReference`, so
 * registering this wrapper does not keep the target alive. Once the target is collected, the next
 * callback removes the wrapper from the anchor's current observer. `attachTo` must be called for
 * any callbacks to arrive.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Lightweight wrapper that allows a target OnGlobalLayoutListener to be referenced weakly.
 */
public final class WeakGlobalLayoutListener extends ViewObserverBinding implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View anchor, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(anchor);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void attachTo(ViewTreeObserver vto) {
        vto.addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
        } else {
            // the target is gone: detach from the anchor's observer if it is still alive
            View view = (View) ((WeakReference) providerRef).get();
            ViewTreeObserver vt = null;
            if (view != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                // Removing a listener from a dead observer throws `IllegalStateException`, so only
                // an alive observer is used.
                if (observer != null && observer.isAlive()) vt = observer;
            }
            if (vt != null) {
                vt.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
