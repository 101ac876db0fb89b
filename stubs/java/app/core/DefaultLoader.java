package app.core;

/** Stand-in for the ads SDK's default loader (not rebuilt). */
public final class DefaultLoader {
    public final String value;

    public DefaultLoader(String value) {
        this.value = value;
    }
}
