package app.core;

// Stand-in for the Google Mobile Ads SDK's last-mile-delivery overlay result (not served).
public final class OverlayResult {
    public final Object data;
    public final int code;

    public OverlayResult(Object data, int code) {
        this.data = data;
        this.code = code;
    }
}
