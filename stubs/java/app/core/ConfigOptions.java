package app.core;

// Stand-in for the Google Mobile Ads SDK's context options (not served).
public class ConfigOptions {
}
