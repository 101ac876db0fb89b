package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoaderDependencies.
public class LoaderDependencies {
    public Object adapterRegistry;
    public Object listenerHub;
}
