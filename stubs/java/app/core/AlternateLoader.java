package app.core;

/** Stand-in for the ads SDK's alternate loader (not rebuilt). */
public final class AlternateLoader {
    public final String value;

    public AlternateLoader(String value) {
        this.value = value;
    }
}
