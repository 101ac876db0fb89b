package app.core;

import java.util.ArrayList;

// Stand-in for Tink's Util.getKeysetInfo (not served).
public final class KeysetInfoUtil {
    private KeysetInfoUtil() {
    }

    public static KeysetInfo getInfo(KeysetProto keyset) {
        return new KeysetInfo(new ArrayList(keyset.keyIds));
    }
}
