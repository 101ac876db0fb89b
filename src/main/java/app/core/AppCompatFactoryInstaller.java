/*
 * Attaches the AppCompat delegate to the constructor's AppCompatActivity by installing the
 * delegate's inflater factory and then running the delegate's onCreate with the state restored
 * under its key.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatFactoryInstaller implements DelegateAttacher {
    public final AppCompatActivity activity;

    public AppCompatFactoryInstaller(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void attachAppCompatFactory(ComponentActivity componentActivity) {
        AppCompatActivity activity = this.activity;
        AppCompatDelegate delegate = activity.getDelegate();
        // AppCompat installs its factory only when the activity's LayoutInflater has none yet.
        delegate.installViewFactory();
        // Restored state under "androidx:appcompat" is consumed when the delegate is created.
        delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
