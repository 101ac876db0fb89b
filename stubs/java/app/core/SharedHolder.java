package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for two merged internals (not served): Tink's SharedPrefKeysetWriter (the context
 * constructor: the editor and key a keyset is written under) and a Google Mobile Ads SDK holder of
 * a kind, two values and a flag.
 */
public final class SharedHolder {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public SharedPreferences.Editor editor;
    public String prefKey;

    public SharedHolder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public SharedHolder(Context context, String keysetName, String prefFileName) {
        this(0, null, null, false);
        Context app = context.getApplicationContext();
        SharedPreferences prefs = prefFileName == null ? PreferenceManager.getDefaultSharedPreferences(app)
                : app.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.prefKey = keysetName;
    }
}
