package app.core;

// Stand-in for ExoPlayer's Bundleable as this copy has it (not served): the copy's classes no longer
// carry toBundle, so the served interface does not fit.
public interface Bundleable {
}
