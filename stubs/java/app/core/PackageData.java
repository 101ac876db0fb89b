package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** Stand-in for the ads SDK's package data (not rebuilt). */
public final class PackageData {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageData(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }
}
