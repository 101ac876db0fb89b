package app.core;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;

// Stand-in for AndroidX security's use of Tink's AndroidKeysetManager (its inner keyset manager is
// private, so the delegate is the manager itself): the keyset handle of Tink's own manager.
public class KeysetManager {
    public Object delegate;
    public AndroidKeysetManager keyset;

    public KeysetPrimitives getKeysetHandle() throws GeneralSecurityException {
        return new KeysetPrimitives(keyset.getKeysetHandle());
    }
}
