package app.core;

// Stand-in for ExoPlayer's renderer event listener as the Google Mobile Ads SDK bundles it (not served).
public interface PlaybackEventListener {
}
