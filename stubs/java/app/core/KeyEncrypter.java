package app.core;

import java.security.GeneralSecurityException;

// Stand-in for Tink's Aead (not served): authenticated encryption with associated data.
public interface KeyEncrypter {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
