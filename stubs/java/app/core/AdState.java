package app.core;

// Stand-in for the Google Mobile Ads SDK's state of one ad load (not served): its info, metadata
// and request config.
public class AdState {
    public Object info;
    public final Meta meta = new Meta();
    public RequestConfig config;

    public Object getInfo() {
        return info;
    }

    public Meta getMeta() {
        return meta;
    }

    public RequestConfig getConfig() {
        return config;
    }

    /** The metadata of the load. */
    public static final class Meta {
        public Object extras;
    }
}
