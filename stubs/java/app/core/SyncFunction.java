package app.core;

// Stand-in for the Google Mobile Ads SDK's synchronous function type (not served).
public interface SyncFunction {
    Object apply(Object input);
}
