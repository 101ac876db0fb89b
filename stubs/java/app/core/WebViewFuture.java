package app.core;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for the Google Mobile Ads SDK's future of a loaded ad web view (not served).
public final class WebViewFuture extends AbstractFuture<Object> implements FutureResult {
    public final AdWebView webView;

    public WebViewFuture(AdWebView webView) {
        this.webView = webView;
    }
}
