package app.core;

// Stand-in for a Google Mobile Ads SDK mediation adapter's response handle (not served).
public class ResponseHandle {
}
