package app.core;

// Stand-in for the Google Mobile Ads SDK's hex encoder (not served).
public final class HexUtil {
    private HexUtil() {}

    public static String toHex(byte[] bytes) {
        return Invoker.bytesToHex(bytes);
    }
}
