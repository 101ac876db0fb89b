package app.core;

import com.google.android.exoplayer2.C;
import com.google.common.collect.ImmutableMap;

// Stand-in for ExoPlayer's AudioCapabilities table of surround encodings and their most channels
// (package-private), in the two versions its copies here read: BY_ENCODING with DTS:X profile 2,
// ENCODING_TABLE without it.
public final class AudioEncodings {
    public static final ImmutableMap<Integer, Integer> BY_ENCODING = new ImmutableMap.Builder<Integer, Integer>()
            .put(C.ENCODING_AC3, 6)
            .put(C.ENCODING_AC4, 6)
            .put(C.ENCODING_DTS, 10)
            .put(C.ENCODING_DTS_UHD_P2, 10)
            .put(C.ENCODING_E_AC3_JOC, 6)
            .put(C.ENCODING_E_AC3, 8)
            .put(C.ENCODING_DTS_HD, 10)
            .put(C.ENCODING_DOLBY_TRUEHD, 8)
            .buildOrThrow();

    public static final ImmutableMap<Integer, Integer> ENCODING_TABLE = new ImmutableMap.Builder<Integer, Integer>()
            .put(C.ENCODING_AC3, 6)
            .put(C.ENCODING_AC4, 6)
            .put(C.ENCODING_DTS, 10)
            .put(C.ENCODING_E_AC3_JOC, 6)
            .put(C.ENCODING_E_AC3, 8)
            .put(C.ENCODING_DTS_HD, 10)
            .put(C.ENCODING_DOLBY_TRUEHD, 8)
            .buildOrThrow();
}
