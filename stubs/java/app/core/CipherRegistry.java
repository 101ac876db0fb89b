package app.core;

// Stand-in for Tink's Registry as the copied AndroidX security code calls it with its own key
// manager and wrapper copies (not Tink's public shape; the registration is not rebuilt).
public final class CipherRegistry {
    private CipherRegistry() {}

    public static void registerKeyManager(KeyManagerImpl manager, boolean newKeyAllowed) {
        throw new UnsupportedOperationException("the copied AndroidX security code is not rebuilt");
    }

    public static void registerWrapper(KeyCipherWrapper wrapper) {
        throw new UnsupportedOperationException("the copied AndroidX security code is not rebuilt");
    }
}
