package app.core;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

// Stand-in for Play services' availability helper as the copied ads code names it: the installed
// Play services version.
public final class PlayServicesInfo {
    private PlayServicesInfo() {}

    public static int getVersion(Context context) {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(context);
    }
}
