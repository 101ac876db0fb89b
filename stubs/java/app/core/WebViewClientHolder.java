package app.core;

/** Stand-in for a GMA ad web view: its web view client, and the SDK's own client (not rebuilt). */
public class WebViewClientHolder {
    public WebViewClient webViewClient;
    public AdWebViewClient client;

    public void loadUrl(String url) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
