package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdPipeline.
public class AdPipeline {
    public Object run(LoadRequest a0, StateFactory a1, AdState a2) { return null; }
}
