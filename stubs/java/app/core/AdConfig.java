package app.core;

/** Stand-in for the SDK's ad settings of the ads SDK (not rebuilt). */
public final class AdConfig {
    public AdapterInfo adapterInfo() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public boolean isEnabled() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
