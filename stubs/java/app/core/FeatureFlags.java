package app.core;

// Stand-in for the Google Mobile Ads SDK's last-mile-delivery flags (not served).
public final class FeatureFlags {
    public static final Flag LMD_APP_ID_ENABLED = new Flag("gads:lmd_app_id:enabled", Boolean.FALSE);

    private FeatureFlags() {}
}
