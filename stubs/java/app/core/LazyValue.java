package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LazyValue.
public class LazyValue {
    public Object get() { return null; }
}
