package app.core;

// Stand-in for the Google Mobile Ads SDK's last-mile-delivery overlay show request (not served).
public class OverlayShowRequest {
    public String appId;
}
