/*
 * Static string helpers. isNullOrEmpty is true only for null or zero-length strings, so
 * whitespace-only strings count as non-empty.
 */
package app.core;

import java.util.logging.Logger;

public abstract class StringUtils {

    public static final int FLAG_NONE = 0;

    static {
        Logger.getLogger(StringUtils.class.getName());
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
