package app.core;

import android.app.Activity;

/** Stand-in for the ads SDK's check whether an activity opted out of its window changes. */
public final class WindowUtil {
    private WindowUtil() {}

    public static boolean isDisabled(Activity activity) {
        throw UnbuiltFactory.unbuilt(WindowUtil.class);
    }
}
