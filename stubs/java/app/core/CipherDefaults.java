package app.core;

// Stand-in for AndroidX security's EncryptedSharedPreferences defaults (library internals): the
// AES-256 key size in bytes.
public final class CipherDefaults {
    public static final int VALUE = 32;

    private CipherDefaults() {}
}
