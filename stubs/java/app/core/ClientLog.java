package app.core;

import android.util.Log;

// Stand-in for Firebase measurement's client-side log (not public).
public final class ClientLog {
    private ClientLog() {
    }

    public static void warn(String message) {
        Log.w("FA", message);
    }
}
