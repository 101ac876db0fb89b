package app.core;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

// Stand-in for Tink's AeadConfig as the copied AndroidX security code names it.
public final class AeadSetup {
    private AeadSetup() {}

    public static void register() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
