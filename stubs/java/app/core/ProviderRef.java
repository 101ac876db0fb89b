package app.core;

// Stand-in for the Google Mobile Ads SDK's provider reference (not served).
public class ProviderRef {
}
