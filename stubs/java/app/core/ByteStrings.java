package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ByteStrings.
public class ByteStrings {
    public static Object copyFrom(byte[] a0, int a1, int a2) { return null; }
}
