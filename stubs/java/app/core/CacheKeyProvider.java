package app.core;

// Stand-in for the Google Mobile Ads SDK's cache-key provider (not served).
public class CacheKeyProvider {
}
