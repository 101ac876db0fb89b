package app.core;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import java.security.GeneralSecurityException;

// Stand-in for Tink's Registry as the copied AndroidX security code calls it with its own key
// manager and wrapper copies (the AES-SIV key manager and the deterministic AEAD wrapper): it
// registers Tink's own.
public final class CipherRegistry {
    private CipherRegistry() {}

    public static void registerKeyManager(KeyManagerImpl manager, boolean newKeyAllowed) throws GeneralSecurityException {
        AesSivKeyManager.register(newKeyAllowed);
    }

    public static void registerWrapper(KeyCipherWrapper wrapper) throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }
}
