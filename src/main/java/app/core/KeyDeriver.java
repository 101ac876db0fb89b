package app.core;

/**
 * Stands where the app turned its embedded key strings into their real values. The values are
 * hidden and not decoded here: each input is handed on unchanged.
 */
public final class KeyDeriver {
    public static String derive(String encoded) {
        return encoded;
    }

    public static String deriveKey(String encoded) {
        return derive(encoded);
    }
}
