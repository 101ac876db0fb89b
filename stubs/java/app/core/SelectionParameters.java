package app.core;

import com.google.common.collect.ImmutableList;

// Stand-in for the track-selection parameters of the Google Mobile Ads SDK's bundled ExoPlayer copy
// (internal), as a video track's ranking reads them.
public final class SelectionParameters {
    public final boolean hdr;
    public final ImmutableList mimeTypes;
    public final boolean allowAdaptive;
    public final boolean allowAnyMime;

    public SelectionParameters(boolean hdr, ImmutableList mimeTypes, boolean allowAdaptive, boolean allowAnyMime) {
        this.hdr = hdr;
        this.mimeTypes = mimeTypes;
        this.allowAdaptive = allowAdaptive;
        this.allowAnyMime = allowAnyMime;
    }
}
