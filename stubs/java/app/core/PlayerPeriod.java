package app.core;

// Stand-in for ExoPlayer's Timeline.Period as the Google Mobile Ads SDK bundles it (not served).
public class PlayerPeriod {
    public Object uid;
    public int windowIndex;
}
