package app.core;

// Stand-in for the Google Mobile Ads SDK's config future (not served): key, name and the future.
public class ConfigFuture {
    public Object key;
    public String name;
    public java.util.concurrent.Future future;
}
