package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for GMA's permission helper: check a permission, or ask for it. */
public class PermissionChecker {
    public final int kind;

    public PermissionChecker(int kind) {
        this.kind = kind;
    }

    public boolean hasPermission(Context context, String permission, Object extra) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void applyPermissions(Context context, String permissions, boolean grant, boolean persist) {
        throw UnbuiltFactory.unbuilt(PermissionChecker.class);
    }

    public void requestPermission(Context context, String permission, Object extra) {
        android.util.Log.w("Ads", "Missing permission " + permission);
    }
}
