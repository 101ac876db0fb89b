package app.core;

// Stand-in for the Google Mobile Ads SDK's cached value (not served).
public class ValueCache {
    public Object value;
}
