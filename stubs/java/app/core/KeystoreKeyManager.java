package app.core;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

// Stand-in for Tink's Android Keystore client (not served): AES-GCM master keys in the Android Keystore.
public final class KeystoreKeyManager {
    private static final String PREFIX = "android-keystore://";

    private static String alias(String keyUri) {
        return keyUri.startsWith(PREFIX) ? keyUri.substring(PREFIX.length()) : keyUri;
    }

    private static KeyStore keyStore() throws GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        try {
            store.load(null);
        } catch (IOException | CertificateException e) {
            throw new KeyStoreException(e);
        }
        return store;
    }

    public static void generateKey(String keyUri) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(alias(keyUri), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
        generator.generateKey();
    }

    public boolean hasKey(String keyUri) throws GeneralSecurityException {
        return keyStore().containsAlias(alias(keyUri));
    }

    public KeyEncrypter getEncrypter(String keyUri) throws GeneralSecurityException {
        SecretKey key = (SecretKey) keyStore().getKey(alias(keyUri), null);
        if (key == null) {
            throw new KeyStoreException("no key " + keyUri);
        }
        return new GcmEncrypter(key);
    }

    /** AES-GCM with the 12-byte IV in front of the ciphertext. */
    static final class GcmEncrypter implements KeyEncrypter {
        private final SecretKey key;

        GcmEncrypter(SecretKey key) {
            this.key = key;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cipher.updateAAD(associatedData);
            byte[] iv = cipher.getIV();
            byte[] body = cipher.doFinal(plaintext);
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ciphertext, 0, 12));
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
        }
    }
}
