package app.core;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;

// Stand-in for Tink's KeysetHandle internals (not public): the keyset it holds, and reading a
// keyset stored encrypted under a master key.
public final class KeysetHolder {
    public final Keyset keyset;

    public KeysetHolder(Keyset keyset) {
        this.keyset = keyset;
    }

    public static KeysetHolder readEncrypted(PrefsKeysetReader reader, Aead masterKey)
            throws FileNotFoundException, InvalidProtocolBufferException, GeneralSecurityException {
        EncryptedKeyset encrypted = EncryptedKeyset.parseFrom(reader.read(), ExtensionRegistryLite.getEmptyRegistry());
        byte[] plain = masterKey.decrypt(encrypted.getEncryptedKeyset().toByteArray(), new byte[0]);
        // No check that the decrypted keyset has keys follows; Tink's own read of an encrypted
        // keyset rejects an empty one.
        return new KeysetHolder(Keyset.parseFrom(plain, ExtensionRegistryLite.getEmptyRegistry()));
    }
}
