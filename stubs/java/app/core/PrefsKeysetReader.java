package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.io.FileNotFoundException;

// Stand-in for Tink's SharedPrefKeysetReader (not served): reads a hex keyset from preferences.
public final class PrefsKeysetReader {
    public final SharedPreferences prefs;
    public final String keysetName;

    public PrefsKeysetReader(Context context, String keysetName, String prefFileName) {
        this.keysetName = keysetName;
        this.prefs = prefFileName == null ? PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                : context.getApplicationContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public byte[] read() throws FileNotFoundException {
        String hex = prefs.getString(keysetName, null);
        if (hex == null) {
            throw new FileNotFoundException("can't read keyset; the pref value " + keysetName + " does not exist");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
