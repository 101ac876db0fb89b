package app.core;

import net.lingala.zip4j.util.BitUtils;

// Stand-in for zip4j's BitUtils as the copied extractor names it: whether a bit of a byte is set.
public final class BitFlags {
    private BitFlags() {}

    public static boolean isSet(byte b, int bit) {
        return BitUtils.isBitSet(b, bit);
    }
}
