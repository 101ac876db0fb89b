package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.RendererCapabilities;

// Stand-in for DefaultTrackSelector.isSupported (protected there): whether a renderer's format
// support handles the format, or exceeds its capabilities when that is allowed.
public final class FormatSupport {
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int maskedSupport = RendererCapabilities.getFormatSupport(formatSupport);
        return maskedSupport == C.FORMAT_HANDLED
                || (allowExceedsCapabilities && maskedSupport == C.FORMAT_EXCEEDS_CAPABILITIES);
    }
}
