package app.core;

/**
 * Stands where the app decoded the hidden values it gets from the server and the native key
 * library (token, store values). The values are hidden and not decoded here: each input is handed
 * on unchanged.
 */
public final class TokenDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
