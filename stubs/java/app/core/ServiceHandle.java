package app.core;

// Stand-in for the Google Mobile Ads SDK's handle of a web view service (not served).
public class ServiceHandle {
    public WebViewClientHolder webView;
}
