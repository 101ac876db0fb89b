package app.core;

// Stand-in for the Google Mobile Ads SDK's ad loading pipeline (not served).
public interface AdPipeline {
    com.google.common.util.concurrent.ListenableFuture run(LoadRequest request, StateFactory factory, AdState state);
}
