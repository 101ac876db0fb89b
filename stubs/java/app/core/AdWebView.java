package app.core;

// Stand-in for the Google Mobile Ads SDK's ad web view wrapper (not served).
public class AdWebView {
    public AdWebViewImpl webView;
}
