package app.core;

/**
 * Stands where the app turned its embedded strings into their real values (such as the secure
 * preferences' file name). The values are hidden and not decoded here: each input is handed on
 * unchanged.
 */
public final class StringDecoder {
    public static String decode(String encoded) {
        return KeyDeriver.derive(encoded);
    }
}
