package app.core;

import ir.lorrenia.Activity.StoreActivity;

/** Refuses coin purchases on an app whose signature check fails: bought coins could not be stored. */
public final class StoreGuard {
    public static boolean isBlocked(StoreActivity activity) {
        return AppIntegrity.isTampered(activity);
    }
}
