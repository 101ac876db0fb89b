package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Curve25519Ops.
public class Curve25519Ops {
    public static byte[] computeSharedSecret(byte[] a0, byte[] a1) { return null; }
    public static byte[] generatePrivateKey() { return null; }
    public static byte[] publicFromPrivate(byte[] a0) { return null; }
}
