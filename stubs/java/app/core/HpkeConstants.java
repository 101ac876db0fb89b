package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): HpkeConstants.
public class HpkeConstants {
    public static Object hkdfSha256Id;
    public static Object kemPrefix;
    public static byte[] versionLabel;
    public static Object x25519KemId;
    public static Object intToBytes(int a0, int a1) { return null; }
}
