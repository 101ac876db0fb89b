package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Stand-in for Firebase Messaging's package metadata helper (not public): reads the app's versions.
public final class PackageMetadata {
    public final Context context;
    public int gmsVersionCode;

    public PackageMetadata(Context context) {
        this.context = context;
    }

    /**
     * Queries the package manager every call; Firebase Messaging caches both versions after one
     * lookup.
     */
    public String getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? null : Integer.toString(info.versionCode);
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
