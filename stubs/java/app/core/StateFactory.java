package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): StateFactory.
public class StateFactory {
    public Object create(LoadParams a0) { return null; }
}
