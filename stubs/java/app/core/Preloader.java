package app.core;

// Stand-in for the Google Mobile Ads SDK's ad preloader (not served): a future of a preloaded ad.
public interface Preloader {
    Object fetch(LoadRequest request, StateFactory factory, AdState state);
}
