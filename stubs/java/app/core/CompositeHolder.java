package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CompositeHolder.
public class CompositeHolder {
    public Object target;
}
