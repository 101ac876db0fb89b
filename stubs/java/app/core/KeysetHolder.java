package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeysetHolder.
public class KeysetHolder {
    public Object keyset;
    public static Object readEncrypted(PrefsKeysetReader a0, KeyEncrypter a1) { return null; }
}
