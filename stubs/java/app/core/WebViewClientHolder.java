package app.core;

/** Stand-in for a GMA ad web view: its web view client. */
public class WebViewClientHolder {
    public WebViewClient webViewClient;
}
