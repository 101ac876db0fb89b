package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tink's Keyset proto: the keys and the primary key id. */
public final class KeysetData {
    public final ArrayList keys = new ArrayList();
    public int primaryKeyId;

    public static void addKey(KeysetData keyset, KeyProto key) {
        keyset.keys.add(key);
    }

    public static void setPrimaryKeyId(KeysetData keyset, int keyId) {
        keyset.primaryKeyId = keyId;
    }

    public int size() {
        return keys.size();
    }

    /**
     * Returns the live list, so changes to it show in the keyset, whereas Tink's proto gives an
     * unmodifiable list.
     */
    public List getKeys() {
        return keys;
    }

    public KeyProto getKey(int index) {
        return (KeyProto) keys.get(index);
    }

    public KeysetData copy() {
        KeysetData keyset = new KeysetData();
        keyset.keys.addAll(keys);
        keyset.primaryKeyId = primaryKeyId;
        return keyset;
    }
}
