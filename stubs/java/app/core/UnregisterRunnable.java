package app.core;

import android.app.Application;

/** Stand-in for ActivityRecreator's posted unregistering of its lifecycle callbacks. */
public final class UnregisterRunnable implements Runnable {
    public final Application application;
    public final int kind;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public UnregisterRunnable(Application application, int kind, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Ignores kind: every instance only unregisters callbacks from application.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
