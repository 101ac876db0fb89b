package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plain backup copy of the wallet: the install token and the encoded balance. R8 also merged
 * the copied ExoPlayer code's caption-data reader into this class (parse).
 */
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

    /**
     * Reads the header of an SEI message's CEA-608/708 caption data and moves past its cc_data
     * triplets; the copied caption outputs take formats only, so no sample bytes go to them.
     */
    public static void parse(long timeUs, ParsableBytes reader, CaptionOutput[] outputs) {
        int first = reader.readUnsignedByte();
        if ((first & 0x40) == 0) {
            return;
        }
        int ccCount = first & 0x1F;
        reader.skipBytes(1 + ccCount * 3);
    }
}
