package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The plain backup copy of the wallet: the install token and the encoded balance. */
public class PrefsStore {
    /** Caption user data (CEA-608/708 in SEI messages) for the caption outputs; see UserDataParser. */
    public static void parse(long timeUs, ParsableBytes data, Object[] outputs) {
        UserDataParser.parse(timeUs, data, outputs);
    }

    private static final String FILE = "wallet_backup";

    /** Returns {token, payload}, or null when no complete copy is stored. */
    public static String[] readPair(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        String payload = prefs.getString("payload", null);
        return token == null || payload == null ? null : new String[]{token, payload};
    }

    public static void writePair(Context context, String token, String payload) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("payload", payload).apply();
    }
}
