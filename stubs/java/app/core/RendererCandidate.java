package app.core;

// Stand-in for the track-selector TrackInfo of the Google Mobile Ads SDK's bundled ExoPlayer copy
// (private there): a renderer's candidate track, its format, support and equivalence.
public abstract class RendererCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final MatchContext format;

    public RendererCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
    }

    public abstract boolean isEquivalent(RendererCandidate other);

    public abstract int getSupport();
}
