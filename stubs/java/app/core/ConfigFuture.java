package app.core;

// Stand-in for the Google Mobile Ads SDK's config future (not served): key and name.
public class ConfigFuture {
    public Object key;
    public String name;
}
