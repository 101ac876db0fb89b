package app.core;

// Stand-in for the Google Mobile Ads SDK's signal source (not served).
public class SignalSource {
}
