package app.core;

// Stand-in for the Google Mobile Ads SDK's overlay show call (not served; not rebuilt).
public class ShowOverlayCall implements Runnable {
    public final OverlayServiceClient client;
    public final Object task;
    public final OverlayShowRequest request;
    public final CallbackDelegate holder;
    public final Object source;
    public final int kind;

    public ShowOverlayCall(OverlayServiceClient client, Object task, OverlayShowRequest request, CallbackDelegate holder,
            Object source, int kind) {
        this.client = client;
        this.task = task;
        this.request = request;
        this.holder = holder;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
