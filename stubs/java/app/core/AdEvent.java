package app.core;

// Stand-in for the Google Mobile Ads SDK's ad event (not served).
public final class AdEvent {
    public final long timeMillis;
    public final String adUnitId;
    public final String event;
    public final int delivery;

    public AdEvent(long timeMillis, String adUnitId, String event, int delivery) {
        this.timeMillis = timeMillis;
        this.adUnitId = adUnitId;
        this.event = event;
        this.delivery = delivery;
    }
}
