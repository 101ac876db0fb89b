package app.core;

// Stand-in for the Google Mobile Ads SDK's fallback value source (not served).
public class FallbackSource {
}
