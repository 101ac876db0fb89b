package app.core;

/** Stand-in for the SDK's alternate loader of the ads SDK (not rebuilt). */
public final class AlternateLoader {
    public final String value;

    public AlternateLoader(String value) {
        this.value = value;
    }
}
