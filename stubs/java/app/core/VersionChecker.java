package app.core;

import com.google.android.gms.common.util.PlatformVersion;

/** Stand-in for Play services' PlatformVersion as the first commit names it. */
public final class VersionChecker {
    public static boolean isAtLeastO() {
        return PlatformVersion.isAtLeastO();
    }
}
