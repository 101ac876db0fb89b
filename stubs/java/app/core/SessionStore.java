package app.core;

// Stand-in for the Google Mobile Ads SDK's signal configuration as the signal loader stores it
// (the same configuration).
public class SessionStore extends SignalConfig {
}
