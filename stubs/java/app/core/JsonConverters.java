package app.core;

// Stand-in for the Google Mobile Ads SDK's JSON converters (not served).
public final class JsonConverters {
    public static final Object RESPONSE = new Object();

    private JsonConverters() {}
}
