/*
 * Static pass-throughs to Context.getSystemService and to the AppOpsManager calls that map a
 * permission to its op and note a proxy op. Each one returns the platform result unchanged.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsCompat {
    public static <T> T getSystemService(final Context context, final Class<T> clazz) {
        return context.getSystemService(clazz);
    }

    public static String permissionToOp(final String s) {
        return AppOpsManager.permissionToOp(s);
    }

    /**
     * Reports the op mode as a return value. noteProxyOp below throws SecurityException when the
     * op is denied.
     */
    public static int noteProxyOpNoThrow(final AppOpsManager appOpsManager, final String s, final String s2) {
        return appOpsManager.noteProxyOpNoThrow(s, s2);
    }

    public static int noteProxyOp(final AppOpsManager appOpsManager, final String s, final String s2) {
        return appOpsManager.noteProxyOp(s, s2);
    }
}
