package app.core;

// Stand-in for Lottie's keyframe interpolator cache holder as the copied parser reads it.
public final class SharedCache {
    public static CacheStore instance;
}
