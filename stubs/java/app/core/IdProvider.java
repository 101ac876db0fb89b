package app.core;

import android.content.Context;
import android.provider.Settings;
import java.io.IOException;

/** Stand-in for a device id lookup. */
public final class IdProvider {
    public static String fetch(Context context) throws IOException, SignalException {
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (id == null) {
            throw new IOException("No device id");
        }
        return id;
    }
}
