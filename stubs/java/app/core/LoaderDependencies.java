package app.core;

// Stand-in for the Google Mobile Ads SDK's native ad loader dependencies (not served).
public final class LoaderDependencies {
    public Object listenerHub;
    public Object adapterRegistry;
}
