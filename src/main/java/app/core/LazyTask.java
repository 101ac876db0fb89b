/*
 * Runs one task, chosen by kind, on the input given at construction. Each branch casts the input
 * to the type it expects, so a mismatched input throws ClassCastException from call. Kind 0
 * returns a Boolean from a preference scan, kind 1 decodes a byte stream, kind 2 wraps an
 * AnimationComposition in a StreamWrapper, and any other kind hands the input to t2.VSD.
 */
package app.core;

import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Callable that runs one of several tasks on its input, selected by kind.
 */
public final class LazyTask implements Callable<Object> {
    public final int kind;
    public final Object input;

    public LazyTask(final Object input, final int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public Object call() throws Exception {
        Object result;
        switch (kind) {
            case 0:
                // True if any stored preference outside the excluded keys passes the backup filter and isn't "false".
                final String prefNameFilter = (String) input;
                // The preferences are resolved through Invoker each time call runs.
                final SharedPreferences pref = (SharedPreferences) Invoker.resolve(BackupFilter.prefsSource);
                boolean hasFired = false;
                Map<String, ?> entries = pref.getAll();
                for (Map.Entry<String, ?> entry : entries.entrySet()) {
                    String key = entry.getKey();
                    // Keys ending with the input suffix are excluded, so with the suffix "_x" the
                    // key "a_x" is skipped.
                    if (key.endsWith(prefNameFilter)) {
                        continue;
                    }
                    if ("__t".equals(key)) {
                        continue;
                    }
                    Object value = entry.getValue();
                    if (value == null)
                        continue;
                    // Only a Boolean false stored as a String is rejected after this point; a
                    // Boolean object false still counts.
                    if (!BackupManager.shouldBackup(value, key))
                        continue;
                    if (value instanceof String) {
                        String strValue = (String) value;
                        if ("false".equalsIgnoreCase(strValue))
                            continue;
                    }
                    // The scan stops at the first qualifying entry; with no entries, or none
                    // qualifying, the result is false.
                    hasFired = true;
                    break;
                }
                result = Boolean.valueOf(hasFired);
                break;
            case 1:
                final ByteArrayInputStream bais = (ByteArrayInputStream) input;
                result = BitmapDecoder.decode(null, bais);
                break;
            case 2:
                final AnimationComposition ac = (AnimationComposition) input;
                result = new StreamWrapper(ac);
                break;
            default:
                // Reached for every kind other than 0, 1 and 2, including negative values.
                com.adivery.sdk.t2 close = (com.adivery.sdk.t2) input;
                result = com.adivery.sdk.t2.VSD(close);
                break;
        }
        return result;
    }
}
