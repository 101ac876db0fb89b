package app.core;

// Stand-in for ExoPlayer's Renderer as the Google Mobile Ads SDK bundles it (not served).
public interface MediaRenderer {
}
