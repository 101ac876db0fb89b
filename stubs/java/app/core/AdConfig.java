package app.core;

/** Stand-in for the ads SDK's ad settings (not rebuilt). */
public final class AdConfig {
    public boolean deferredDelivery;
    public boolean eventReportingEnabled;
    public boolean isLite;
    public String jsVersion;
    public Object sdkVersion;

    public static AdConfig getDefault() {
        return new AdConfig();
    }

    public AdapterInfo adapterInfo() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public boolean isEnabled() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
