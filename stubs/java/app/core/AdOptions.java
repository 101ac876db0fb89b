package app.core;

// Stand-in for the Google Mobile Ads SDK's in-app ad options (not served).
public class AdOptions {
}
