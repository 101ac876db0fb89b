/*
 * Holds a DRM scheme UUID, its init data bytes and a persistence flag. A device check is computed
 * once when the class loads.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

public final class DrmInitInfo {
    public static final boolean IS_AMAZON_FIRE_TV;
    public final byte[] data;
    public final boolean persistent;
    public final UUID uuid;

    public DrmInitInfo(final UUID uuid, final byte[] data, final boolean persistent) {
        this.uuid = uuid;
        this.data = data;
        this.persistent = persistent;
    }

    static {
        // True only when the manufacturer matches and the model is one of two exact strings. It is
        // fixed after class load.
        IS_AMAZON_FIRE_TV = "Amazon".equals(Util.MANUFACTURER)
                && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));
    }
}
