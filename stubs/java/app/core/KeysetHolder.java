package app.core;

// Stand-in for Tink's KeysetHandle (not served): holds a keyset.
public final class KeysetHolder {
    public final Object keyset;

    public KeysetHolder(Object keyset) {
        this.keyset = keyset;
    }

    /** Reads the stored keyset and decrypts it with the master key. */
    public static KeysetHolder readEncrypted(PrefsKeysetReader reader, KeyEncrypter masterKey)
            throws java.io.IOException, java.security.GeneralSecurityException {
        byte[] keyset = masterKey.decrypt(reader.read(), new byte[0]);
        return new KeysetHolder(KeysetProto.parseFrom(keyset, ProtoRegistry.emptyRegistry()));
    }
}
