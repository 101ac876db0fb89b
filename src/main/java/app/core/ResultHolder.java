package app.core;

import android.content.Context;

/**
 * Holds one object chosen by kind. Kind 9 holds the app's remote data loader, a
 * ResourceCacheManager over the given context; any other kind holds the object it is given.
 */
public final class ResultHolder {
    public static final String CONFIG_KEY = "psp/pspgames/signed/config.json";

    public final Object storage;
    public final int kind;

    public ResultHolder(Object owner, int kind) {
        this.kind = kind;
        this.storage = kind == 9 ? new ResourceCacheManager((Context) owner) : owner;
    }

    /**
     * Requests the app settings, a JSON array, and hands the list to the callback's onSuccess, or
     * the error to its onFailure.
     */
    public final void load(Object callback) {
        ((ResourceCacheManager) storage).request(CONFIG_KEY, true, new ResultCallback(new ResultCallback(callback, 1), 3));
    }
}
