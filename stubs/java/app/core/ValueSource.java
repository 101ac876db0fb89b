package app.core;

// Stand-in for the Google Mobile Ads SDK's source of a value (not served).
public interface ValueSource {
    Object getData();
}
