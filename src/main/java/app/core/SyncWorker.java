package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The store screen's own plain settings (such as when the offer image was last switched). */
public final class SyncWorker {
    public final SharedPreferences prefs;

    public SyncWorker(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("store_state", Context.MODE_PRIVATE);
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
