package app.core;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;

// Stand-in for Tink's AndroidKeystoreKmsClient where its members are not public (hasKey); the rest
// runs on Tink's own client.
public final class KeystoreKeyManager {
    private final AndroidKeystoreKmsClient client;

    public KeystoreKeyManager() throws GeneralSecurityException {
        this.client = new AndroidKeystoreKmsClient();
    }

    public static void generateKey(String keyUri) throws GeneralSecurityException {
        AndroidKeystoreKmsClient.generateNewAeadKey(keyUri);
    }

    public boolean hasKey(String keyUri) throws GeneralSecurityException {
        String prefix = AndroidKeystoreKmsClient.PREFIX;
        // A URI without the keystore prefix is used whole as the alias, where Tink's key URI
        // validation throws for it instead.
        String alias = keyUri.startsWith(prefix) ? keyUri.substring(prefix.length()) : keyUri;
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        try {
            store.load(null);
        } catch (IOException | CertificateException e) {
            throw new KeyStoreException(e);
        }
        return store.containsAlias(alias);
    }

    public Aead getEncrypter(String keyUri) throws GeneralSecurityException {
        return client.getAead(keyUri);
    }
}
