package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ByteArrays.
public class ByteArrays {
    public static byte[] concat(byte[] a0, byte[] a1) { return null; }
    public static Object concat(byte[] a0, byte[] a1, byte[] a2, byte[] a3) { return null; }
}
