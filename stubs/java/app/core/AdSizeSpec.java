package app.core;

// Stand-in for the Google Mobile Ads SDK's ad size of a request's settings (not served).
public final class AdSizeSpec {
    public int width;
    public int height;
}
