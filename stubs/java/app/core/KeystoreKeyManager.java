package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeystoreKeyManager.
public class KeystoreKeyManager {
    public static void generateKey(String a0) {}
    public Object getEncrypter(String a0) { return null; }
    public boolean hasKey(String a0) { return false; }
}
