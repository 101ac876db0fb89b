package app.core;

import android.content.Context;

/** Stand-in for GMA's flag table: the flags the hubs read, and its one-time init. */
public final class ConfigKeys {
    public static final ConfigKey DELAY = new ConfigKey("gads:js_engine_load_delay_ms", 0);
    public static final ConfigKey MEASUREMENT_ENABLED = new ConfigKey("gads:measurement_enabled", Boolean.FALSE);
    public static final ConfigKey DENY_AD_STORAGE = new ConfigKey("gads:deny_ad_storage", Boolean.FALSE);
    public static volatile Context context;

    public static void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
