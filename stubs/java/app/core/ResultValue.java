package app.core;

// Stand-in for the Google Mobile Ads SDK's adapter result value (not served).
public interface ResultValue {
}
