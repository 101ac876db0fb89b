package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's ad web view factory (not served; the SDK's web view is
// not rebuilt).
public final class WebViewFactory {
    private WebViewFactory() {}

    public static AdWebView create(Context context, WebViewSize size, String html, boolean b1, boolean b2,
            AdContext adContext, Object o1, AdConfig adConfig, Object o2, SignalSource signalSource,
            WebViewOptions options, Object o3, Object o4) {
        throw UnbuiltFactory.unbuilt(new WebViewFactory());
    }
}
