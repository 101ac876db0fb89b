/*
 * Forwards named lifecycle events to an Activity's LifecycleRegistry. It also installs the
 * lifecycle report fragment once per Activity, and on API 29 and later registers activity
 * callbacks first.
 */
package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleHelper {

    public static void attachLifecycleObserver(Activity activity, LifecycleEvent observer) {
        // observer must be non-null. When the registry branch runs, its name must match a
        // Lifecycle.Event constant or valueOf throws IllegalArgumentException.
        observer.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Activities whose lifecycle is not a LifecycleRegistry are left untouched.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(Lifecycle.Event.valueOf(observer.name()));
            }
        }
    }


    public static void initReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Running the commit now makes the fragment findable by tag at once, so a repeated
            // call does not add a second one.
            fragmentManager.executePendingTransactions();
        }
    }
}
