package app.core;

// Stand-in for ExoPlayer's AudioProcessor as the Google Mobile Ads SDK bundles it (not served).
public interface AudioProcessorStage {
}
