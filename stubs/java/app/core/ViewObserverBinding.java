package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for the ads SDK's base of a listener bound weakly to a view (not served). */
public class ViewObserverBinding {
    public final WeakReference providerRef;

    public ViewObserverBinding(View view) {
        this.providerRef = new WeakReference(view);
    }
}
