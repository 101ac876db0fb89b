package app.core;

// Stand-in for the Google Mobile Ads SDK's default value source (not served).
public class DefaultSource {
    public static final Object empty = new Object();
}
