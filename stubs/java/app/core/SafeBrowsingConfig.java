package app.core;

// Stand-in for the Google Mobile Ads SDK's safe browsing settings (not served).
public class SafeBrowsingConfig {
}
