package app.core;

// Stand-in for the Google Mobile Ads SDK's callback result (not served).
public class CallbackResult {
}
