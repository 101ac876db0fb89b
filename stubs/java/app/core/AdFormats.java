package app.core;

// Stand-in for the Google Mobile Ads SDK's ad formats (not served).
public final class AdFormats {
    public static final String defaultFormat = "banner";

    private AdFormats() {}
}
