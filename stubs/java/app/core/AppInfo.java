package app.core;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

// Stand-in for Play services' package-manager wrapper as the copied ads code names it.
public final class AppInfo {
    public final PackageManagerWrapper wrapper;

    private AppInfo(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static AppInfo from(Context context) {
        return new AppInfo(Wrappers.packageManager(context));
    }

    public boolean isInstantApp() {
        return wrapper.isCallerInstantApp();
    }
}
