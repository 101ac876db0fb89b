package app.core;

// Stand-in for the Google Mobile Ads SDK's ad request info (not served).
public class AdRequestInfo {
}
