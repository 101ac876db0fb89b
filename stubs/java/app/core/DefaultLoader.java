package app.core;

/** Stand-in for the SDK's default loader of the ads SDK (not rebuilt). */
public final class DefaultLoader {
    public final String value;

    public DefaultLoader(String value) {
        this.value = value;
    }
}
