package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.crypto.tink.subtle.Hex;
import java.io.FileNotFoundException;

// Stand-in for the private byte read of Tink's SharedPrefKeysetReader: the stored hex keyset.
public final class PrefsKeysetReader {
    public final SharedPreferences prefs;
    public final String keysetName;

    public PrefsKeysetReader(Context context, String keysetName, String prefFileName) {
        this.keysetName = keysetName;
        Context app = context.getApplicationContext();
        this.prefs = prefFileName == null ? PreferenceManager.getDefaultSharedPreferences(app)
                : app.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * A pref that is not a string, or is not valid hex, throws unchecked here; Tink's reader turns
     * both into CharConversionException.
     */
    public byte[] read() throws FileNotFoundException {
        String hex = prefs.getString(keysetName, null);
        if (hex == null) {
            throw new FileNotFoundException("can't read keyset; the pref value " + keysetName + " does not exist");
        }
        return Hex.decode(hex);
    }
}
