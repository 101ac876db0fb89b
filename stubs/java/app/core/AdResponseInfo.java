package app.core;

// Stand-in for the Google Mobile Ads SDK's ad response info (not served).
public class AdResponseInfo {
}
