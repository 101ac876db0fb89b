package app.core;

/** Stand-in for the ad unit of the ads SDK's ad web view: its id (not rebuilt). */
public final class WebViewAdUnit {
    public String id;
}
