/*
 * Restores key/value pairs from a backup JSON object into encrypted SharedPreferences, storing
 * each value with a typed put plus a fresh signature token under key + `TIME_KEY`. Entries are
 * skipped when they are metadata, signature entries, null, rejected by
 * `BackupManager.shouldBackup` or longer than 4096 characters. An existing local key is kept
 * unless `overwrite` is set or an incoming "true" string replaces a local value that isn't "true".
 * Returns the number of keys committed, 0 when there are none, or null on a signature or commit
 * failure.
 */
package app.core;

import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/* =========================
   Restore processing
   ========================= */

public final class BackupRestoreTask implements Callable<Object> {
    public final JSONObject backupJson;
    public final boolean overwrite;

    public BackupRestoreTask(JSONObject backupJson, boolean overwrite) {
        this.backupJson = backupJson;
        this.overwrite = overwrite;
    }

    @Override
    public final Object call() throws IOException, GeneralSecurityException, JSONException {
        // `BackupManager.appContext` must already be set, since it is also used for the tokens and
        // the package name below.
        SharedPreferences prefs = Invoker.getEncryptedPrefs(BackupManager.appContext);
        final String TIME_KEY = KeyDeriver.derive("");
        JSONObject legacy = backupJson.optJSONObject("");

        SharedPreferences store = prefs;
        SharedPreferences.Editor editor = store.edit();
        ArrayList<String> grantedKeys = new ArrayList<>();

        java.util.Iterator<String> keys = backupJson.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            if ("SERVER_BACKUP_TIME".equals(key) || "".equals(key)) continue;
            // Signature entries in the backup are never restored as data; new ones are computed
            // for every value written.
            if (key.endsWith(TIME_KEY)) continue;

            Object val = backupJson.get(key);
            // Both Java null and the `JSONObject.NULL` sentinel are skipped.
            if (val == null || JSONObject.NULL.equals(val)) continue;
            if (!BackupManager.shouldBackup(val, key)) continue;

            String valStr = val.toString();
            // Oversized values, such as a 5000-character string, are skipped silently and are not
            // counted in the result.
            if (valStr.length() > 4096) continue; // oversized

            boolean success = true;
            // Without `overwrite`, only keys missing from the store are written, apart from the
            // "true" override below.
            boolean shouldPut = overwrite || !store.contains(key);
            if (!shouldPut) {
                // Conflict resolution: an incoming "true" replaces a local value that is not "true"
                boolean incomingTrue = (val instanceof String) && "true".equalsIgnoreCase((String) val);
                Object local = store.getAll().get(key);
                boolean localTrue = (local instanceof String) && "true".equalsIgnoreCase((String) local);
                if (incomingTrue && !localTrue) shouldPut = true;
            }
            if (!shouldPut) continue;

            Object asLong = legacy != null ? legacy.optString(key) : null;
            if ("".equals(asLong) && val instanceof Number) {
                long l = ((Number) val).longValue();
                editor.putLong(key, l);
                valStr = Long.toString(l);
            } else if (val instanceof Boolean) {
                editor.putBoolean(key, (Boolean) val);
                valStr = val.toString();
            } else if (val instanceof Integer) {
                editor.putInt(key, (Integer) val);
                valStr = val.toString();
            } else if (val instanceof Long) {
                editor.putLong(key, (Long) val);
                valStr = val.toString();
            } else {
                valStr = val.toString();
                editor.putString(key, valStr);
            }

            // Recompute the signature for the restored value
            String newSig = AppIntegrity.buildSignatureToken(BackupManager.appContext, key, valStr, BackupManager.appContext.getPackageName());
            if (!newSig.isEmpty()) {
                editor.putString(key + TIME_KEY, newSig);
            } else {
                success = false;
            }

            if (!success) {
                ItemListener.logError("signature failed");
                // Returning before `commit` discards the editor, so none of this run's edits are
                // saved.
                return null;
            }
            grantedKeys.add(key);
        }

        // With nothing to write, 0 is returned and no commit happens.
        if (grantedKeys.isEmpty()) return 0;
        if (editor.commit()) {
            for (String k : grantedKeys)
                if ("true".equalsIgnoreCase(String.valueOf(backupJson.opt(k)))) SecureStorage.grantedKeys.add(k);
            return grantedKeys.size();
        } else {
            ItemListener.logError("restore commit failed");
            return null;
        }
    }
}
