/*
 * Looks up two hidden platform methods by reflection, once, when the class is first initialized.
 * JobScheduler.scheduleAsPackage and UserHandle.myUserId are sought only on API 24 and above. Each
 * field stays null below API 24 or when the lookup fails, so callers must null-check before
 * invoking them.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class JobSchedulerCompat {
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;

    static {
        Method m = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The signature searched for is (JobInfo, String, int, String). Any other
                // parameter list makes the lookup fail.
                m = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
            } catch (NoSuchMethodException e) {
                // Level 6 is Log.ERROR. The result is discarded, so a missing method leaves only a
                // null field behind.
                Log.isLoggable("JobSchedulerCompat", 6);
            }
        }
        scheduleAsPackageMethod = m;
        Method m2 = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                m2 = UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
            } catch (NoSuchMethodException e2) {
                Log.isLoggable("JobSchedulerCompat", 6);
            }
        }
        myUserIdMethod = m2;
    }
}
