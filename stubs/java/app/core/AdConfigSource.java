package app.core;

// Stand-in for the Google Mobile Ads SDK's source of ad configs (not served).
public class AdConfigSource {
}
