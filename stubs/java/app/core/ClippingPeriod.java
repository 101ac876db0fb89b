package app.core;

// Stand-in for ExoPlayer's ClippingMediaPeriod as its clipping sample streams read it (these
// members are package-private there): the clip bounds, whether the first discontinuity is
// pending, and the buffered position.
public abstract class ClippingPeriod {
    public long startUs;
    public long endUs;

    public abstract boolean isPendingInitialDiscontinuity();

    public abstract long getBufferedPositionUs();
}
