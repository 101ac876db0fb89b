package app.core;

/** Stand-in for ExoPlayerImpl's PlaybackInfoUpdate. */
public class PlaybackUpdate {
    /**
     * Plain fields here, while ExoPlayer sets these through methods that also mark a pending
     * change.
     */
    public int ackCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;
    public Object playbackState;
}
