package app.core;

// Stand-in for the Google Mobile Ads SDK's ad web view options (not served).
public class WebViewOptions {
}
