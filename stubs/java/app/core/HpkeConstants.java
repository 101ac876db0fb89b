package app.core;

import java.nio.charset.StandardCharsets;

// Stand-in for the labels of Tink's HpkeUtil, which are not public (its ids are used directly).
public final class HpkeConstants {
    public static final byte[] kemPrefix = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] versionLabel = "HPKE-v1".getBytes(StandardCharsets.UTF_8);

    private HpkeConstants() {
    }
}
