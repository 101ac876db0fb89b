package app.core;

// Stand-in for an internal class of ExoPlayer (not served): Bundleable.
public interface Bundleable {
}
