package app.core;

import java.security.GeneralSecurityException;

// Stand-in for Tink's HpkeKem (not served): encapsulates a shared secret to a recipient key and names the KEM.
public interface KeyEncapsulation {
    Object deriveSharedKey(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] getLabel();
}
