package app.core;

import java.util.List;

// Stand-in for Tink's Keyset proto message as the copied code reads it (getKeys and an int key
// material type are not the public proto's shape; not rebuilt).
public class KeysetMessage {
    public List keys;

    public static KeysetMessage parseFrom(byte[] bytes, ExtensionRegistry registry) throws DecodeException {
        throw new UnsupportedOperationException("the copied keyset parsing is not rebuilt");
    }

    public List getKeys() {
        return keys;
    }
}
