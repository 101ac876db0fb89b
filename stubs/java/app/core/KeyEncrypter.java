package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeyEncrypter.
public class KeyEncrypter {
    public boolean decrypt(byte[] a0, byte[] a1) { return false; }
    public byte[] encrypt(byte[] a0, byte[] a1) { return null; }
}
