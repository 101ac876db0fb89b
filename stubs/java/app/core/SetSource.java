package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SetSource.
public class SetSource {
    public Object get() { return null; }
}
