package app.core;

// Stand-in for the Google Mobile Ads SDK's ad context (not served).
public class AdContext {
}
