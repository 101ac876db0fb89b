package app.core;

// Stand-in for the Google Mobile Ads SDK's signal configuration (not served).
public class SignalConfig {
}
