package app.core;

// Stand-in for the Google Mobile Ads SDK's ad size info of a request config (not served).
public class SizeInfo {
}
