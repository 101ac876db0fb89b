package app.core;

// Stand-in for a signal state of the Google Mobile Ads SDK (not served).
public class SignalState {
}
