package app.core;

import android.util.Log;

// Stand-in for ExoPlayer's Log.w call sites that R8 folded into one (not served).
public final class WarningLog {
    private WarningLog() {
    }

    public static void warn() {
        Log.w("Id3Decoder", "Skipping unsupported ID3 tag");
    }
}
