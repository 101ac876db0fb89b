package app.core;

// Stand-in for the Google Mobile Ads SDK's Volley response delivery runnable (not served; its
// request queue is not rebuilt).
public final class DeliveryRunnable implements Runnable {
    public final Object request;
    public final ResponseData response;
    public final Object after;
    public final int kind;
    public final boolean flag;

    public DeliveryRunnable(Object request, ResponseData response, Object after, int kind, boolean flag) {
        this.request = request;
        this.response = response;
        this.after = after;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
