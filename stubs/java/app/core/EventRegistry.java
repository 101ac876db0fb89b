package app.core;

// Stand-in for the Google Mobile Ads SDK's event registry (not served; not rebuilt).
public class EventRegistry {
    public void register(SubscriptionHost host) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
