package app.core;

import android.content.Context;

/** Stand-in for GMA's flag table: the flags the hubs read, and its one-time init. */
public final class ConfigKeys {
    public static final ConfigKey DELAY = new ConfigKey("gads:js_engine_load_delay_ms", 0);
    public static final ConfigKey MEASUREMENT_ENABLED = new ConfigKey("gads:measurement_enabled", Boolean.FALSE);
    public static final ConfigKey DENY_AD_STORAGE = new ConfigKey("gads:deny_ad_storage", Boolean.FALSE);
    // Flags the ads SDK internals read; their names and defaults are not known, so each is keyed
    // by its constant's name and has no default.
    public static final ConfigKey DEFAULT_KEY = new ConfigKey("DEFAULT_KEY", null);
    public static final ConfigKey DEFERRED_DELIVERY = new ConfigKey("DEFERRED_DELIVERY", null);
    public static final ConfigKey ENABLE_FLAG = new ConfigKey("ENABLE_FLAG", null);
    public static final ConfigKey INFO_SIGNAL_DISABLED = new ConfigKey("INFO_SIGNAL_DISABLED", null);
    public static final ConfigKey INFO_SIGNAL_ENABLED = new ConfigKey("INFO_SIGNAL_ENABLED", null);
    public static final ConfigKey INFO_TIMEOUT_ENABLED = new ConfigKey("INFO_TIMEOUT_ENABLED", null);
    public static final ConfigKey INFO_TIMEOUT_MILLIS = new ConfigKey("INFO_TIMEOUT_MILLIS", null);
    public static final ConfigKey LOAD_URL = new ConfigKey("LOAD_URL", null);
    public static final ConfigKey MERGE_EXPERIMENT_IDS = new ConfigKey("MERGE_EXPERIMENT_IDS", null);
    public static final ConfigKey REPORT_BSTAR = new ConfigKey("REPORT_BSTAR", null);
    public static final ConfigKey RUN_ON_PROVIDER = new ConfigKey("RUN_ON_PROVIDER", null);
    public static final ConfigKey SIGNALS_TIMEOUT = new ConfigKey("SIGNALS_TIMEOUT", null);
    public static final ConfigKey USE_INFO_CONVERTER = new ConfigKey("USE_INFO_CONVERTER", null);
    public static final ConfigKey USE_SHARED_INFO = new ConfigKey("USE_SHARED_INFO", null);
    public static final ConfigKey checkAdapterEnabled = new ConfigKey("checkAdapterEnabled", null);
    public static final ConfigKey cutoutEnabledKey = new ConfigKey("cutoutEnabledKey", null);
    public static final ConfigKey npaKey = new ConfigKey("npaKey", null);
    public static final ConfigKey npaOverrideKey = new ConfigKey("npaOverrideKey", null);
    public static final ConfigKey shareListener = new ConfigKey("shareListener", null);
    public static final ConfigKey trackTimestamps = new ConfigKey("trackTimestamps", null);
    public static final ConfigKey ADAPTER_OPTIONAL = new ConfigKey("ADAPTER_OPTIONAL", null);
    public static final ConfigKey EVENT_SOURCE_ENABLED = new ConfigKey("EVENT_SOURCE_ENABLED", null);
    public static final ConfigKey EVENT_SOURCE_LISTENING = new ConfigKey("EVENT_SOURCE_LISTENING", null);
    public static final ConfigKey STATE_SOURCE_LISTENING = new ConfigKey("STATE_SOURCE_LISTENING", null);
    public static final ConfigKey LINK_ID_TOKEN = new ConfigKey("LINK_ID_TOKEN", null);
    public static final ConfigKey LINK_ID_REPLACE_ENABLED = new ConfigKey("LINK_ID_REPLACE_ENABLED", null);
    public static final ConfigKey SC_STOP_ENABLED = new ConfigKey("SC_STOP_ENABLED", null);
    public static final ConfigKey OFFLINE_SIGNALS_ENABLED = new ConfigKey("OFFLINE_SIGNALS_ENABLED", null);
    public static final ConfigKey OFFLINE_SIGNALS_SKIPPED = new ConfigKey("OFFLINE_SIGNALS_SKIPPED", null);
    public static final ConfigKey disablePackageSignal = new ConfigKey("disablePackageSignal", null);
    public static volatile Context context;

    /**
     * Only the first call stores anything, and what it keeps is the application context; this init
     * reads no flag values, whereas the ads SDK's own flag init also loads the flag values kept in
     * its shared preferences.
     */
    public static void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }

    public static void initialize(Context ctx) {
        init(ctx);
    }
}
