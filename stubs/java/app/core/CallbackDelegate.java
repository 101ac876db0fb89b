package app.core;

// Stand-in for the Google Mobile Ads SDK's last-mile-delivery callback holder (not served; its
// delivery is not rebuilt).
public class CallbackDelegate {
    public final Object target;
    public final int kind;

    public CallbackDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void deliver(OverlayResult result) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
