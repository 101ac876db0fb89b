/*
 * Reads one signed entry from the encrypted preferences; the signature is stored under the same
 * key with a derived suffix appended.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/** Reads a signed value and its signature from the secure preferences: {value, signature}. */
public final class ReadEntryTask implements Callable<Object> {
    public final SecureStorage store;
    public final int mode;
    public final String key;

    public ReadEntryTask(SecureStorage store, int mode, String key) {
        this.store = store;
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        SharedPreferences prefs = Invoker.getEncryptedPrefs(store.context);
        // Either slot is null when nothing is stored under its key.
        return new String[]{prefs.getString(key, null), prefs.getString(key + KeyDeriver.derive(""), null)};
    }
}
