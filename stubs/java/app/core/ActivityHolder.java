package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the measurement SDK's description of an activity (not served): its hash code, local
 * class name and intent.
 */
public class ActivityHolder {
    public final int id;
    public final String className;
    public final Intent intent;

    public ActivityHolder(int id, String className, Intent intent) {
        this.id = id;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityHolder forActivity(Activity activity) {
        return new ActivityHolder(activity.hashCode(), activity.getLocalClassName(), activity.getIntent());
    }
}
