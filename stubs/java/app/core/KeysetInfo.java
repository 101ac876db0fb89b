package app.core;

import java.util.List;

// Stand-in for Tink's KeysetInfo message (not served): the ids of a keyset's keys.
public final class KeysetInfo {
    public final List keyIds;

    public KeysetInfo(List keyIds) {
        this.keyIds = keyIds;
    }

    public KeyInfo firstKeyInfo() {
        return new KeyInfo((Integer) keyIds.get(0));
    }

    /** One key's entry of the info. */
    public static final class KeyInfo {
        private final int keyId;

        public KeyInfo(int keyId) {
            this.keyId = keyId;
        }

        public int keyId() {
            return keyId;
        }
    }
}
