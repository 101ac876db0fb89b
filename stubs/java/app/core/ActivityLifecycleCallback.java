package app.core;

import android.app.Application;

/** Stand-in for a library's activity lifecycle callbacks object. */
public interface ActivityLifecycleCallback extends Application.ActivityLifecycleCallbacks {
}
