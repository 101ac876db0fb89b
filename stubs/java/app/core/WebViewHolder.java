package app.core;

import android.webkit.WebView;

// Stand-in for the Google Mobile Ads SDK's holder of a web view (not served).
public class WebViewHolder {
    public WebView webView;
}
