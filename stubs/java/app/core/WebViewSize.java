package app.core;

// Stand-in for the Google Mobile Ads SDK's ad web view size (not served).
public final class WebViewSize {
    public final int width;
    public final int height;
    public final int flags;

    public WebViewSize(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
