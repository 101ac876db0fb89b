package app.core;

// Stand-in for ExoPlayer's Bundleable as the rating copies here implement it: toBundle was dropped from them, so none of its methods is called.
public interface BundleConvertible {
}
