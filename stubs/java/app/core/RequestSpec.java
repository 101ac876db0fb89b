package app.core;

// Stand-in for the Google Mobile Ads SDK's request spec (not served).
public class RequestSpec {
}
