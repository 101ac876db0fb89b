package app.core;

// Simple flags container
public final class ConfigFlags {
    /** The ads SDK's flags read by the ad cache and the H5 ad events; each gives its default. */
    public static final ConfigKey H5_ADS_CALLBACK = ConfigKey.ofString("h5_ads_callback", "");
    public static final ConfigKey PROPAGATE_REQUEST_FLAG = ConfigKey.ofBoolean("propagate_request_flag", false);
    public static final ConfigKey EAGER_CACHE_CONNECT = ConfigKey.ofBoolean("eager_cache_connect", false);
    // The device id flag; its name and default are not known, so it is keyed by its constant's name.
    public static final ConfigKey deviceIdFlag = new ConfigKey("deviceIdFlag", null);
    public static final ConfigKey LAZY_CACHE_CONNECT = ConfigKey.ofBoolean("lazy_cache_connect", false);

    /**
     * Public and unsynchronized; defaults are false and 0.
     */
    public boolean visible;
    public int level;
    public int size;
    public boolean enabled;
}
