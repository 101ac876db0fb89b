/*
 * Holds one ready-made ClipData that wraps an empty Intent under an empty label, plus a helper for
 * testing bit flags.
 */
package app.core;

import android.content.ClipData;
import android.content.Intent;

public abstract class ClipDataUtils {
    public static final ClipData EMPTY_INTENT_CLIP;
    static {
        Intent formatId = new Intent();
        ClipData formatInt = ClipData.newIntent("", formatId);
        EMPTY_INTENT_CLIP = formatInt;
    }
    
    /**
     * True only when every bit in flags is also set in value: value 6 and flags 2 gives true,
     * value 4 and flags 2 gives false, and flags 0 always gives true.
     */
    public static boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }
}
