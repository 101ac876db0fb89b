/*
 * Writes strings into encrypted shared preferences as a Callable and returns whether the commit
 * succeeded. The constructor used fixes the mode. The strings form stores firstValue under prefix
 * and secondValue under prefix followed by a derived suffix. The maps form stores each entry of
 * the first map and, under the key followed by prefix, the second map's value for that key. Each
 * mode puts everything into one editor and commits once.
 */
package app.core;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class PreferenceWriteTask implements Callable {
    /**
     * Set only by the constructors: 0 for the strings form, 1 for the maps form; any nonzero value
     * goes to the default branch.
     */
    public final int mode;
    public final Serializable firstValue;
    public final Serializable secondValue;
    public final SecureStorage store;
    /**
     * In mode 0 this is the preference key itself; in mode 1 it is appended to every map key.
     */
    public final String prefix;

    public PreferenceWriteTask(SecureStorage secureStorage, String str, String str2, String str3) {
        this.mode = 0;
        this.store = secureStorage;
        this.prefix = str;
        this.firstValue = str2;
        this.secondValue = str3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, GeneralSecurityException {
        switch (this.mode) {
            case 0:
                SharedPreferences.Editor putString = Invoker.getEncryptedPrefs(this.store.context).edit().putString(this.prefix, (String) this.firstValue);
                StringBuilder keyBuilder = new StringBuilder(this.prefix);
                keyBuilder.append(KeyDeriver.derive(""));
                // commit writes synchronously, so call this off the main thread; the Boolean is
                // commit's result.
                return Boolean.valueOf(putString.putString(keyBuilder.toString(), (String) this.secondValue).commit());
            default:
                // The casts hold only for the maps constructor, which is the only one that sets a
                // nonzero mode.
                HashMap hashMap = (HashMap) this.firstValue;
                HashMap hashMap2 = (HashMap) this.secondValue;
                SharedPreferences.Editor edit = Invoker.getEncryptedPrefs(this.store.context).edit();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    edit.putString((String) entry.getKey(), (String) entry.getValue());
                    // Key "a" with prefix "_x" gets its companion value under "a_x"; a key missing
                    // from the second map yields null here.
                    edit.putString((String) entry.getKey() + this.prefix,
                            (String) hashMap2.get(entry.getKey()));
                }
                return Boolean.valueOf(edit.commit());
        }
    }

    public PreferenceWriteTask(SecureStorage secureStorage, HashMap hashMap, String str, HashMap hashMap2) {
        this.mode = 1;
        this.store = secureStorage;
        this.firstValue = hashMap;
        this.prefix = str;
        this.secondValue = hashMap2;
    }
}
