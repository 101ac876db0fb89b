package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Preloader.
public class Preloader {
    public Object fetch(LoadRequest a0, StateFactory a1, AdState a2) { return null; }
}
