package app.core;

// Stand-in for Glide's EngineJob pool as the copied EngineJob uses it: takes a released job back.
public interface ResourceReleaser {
    void release(EngineJob job);
}
