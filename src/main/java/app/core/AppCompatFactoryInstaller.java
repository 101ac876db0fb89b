package app.core;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatFactoryInstaller implements DelegateAttacher {
    public final AppCompatActivity activity;

    public AppCompatFactoryInstaller(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void attachAppCompatFactory(ComponentActivity componentActivity) {
        AppCompatActivity activity = this.activity;
        AppDelegate delegate = activity.getDelegate();
        // This throws ClassCastException if the delegate is not an AppDelegateImpl.
        AppDelegateImpl delegateImpl = (AppDelegateImpl) delegate;
        LayoutInflater from = LayoutInflater.from(delegateImpl.context);
        // LayoutInflater accepts a factory only once and throws IllegalStateException on a second
        // set, so an existing factory is left in place.
        if (from.getFactory() == null) {
            from.setFactory2(delegateImpl);
        } else {
            from.getFactory2();
        }
        // Restored state under "androidx:appcompat" is consumed before the delegate is
        // initialized.
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.initialize();
    }
}
