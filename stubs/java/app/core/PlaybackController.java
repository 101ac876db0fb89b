package app.core;

// Stand-in for ExoPlayer's Player interface as the Google Mobile Ads SDK bundles it (not served).
public interface PlaybackController {
}
