package app.core;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's ad preloader (not served): a future of a preloaded ad.
public interface Preloader {
    ListenableFuture fetch(LoadRequest request, StateFactory factory, AdState state);
}
