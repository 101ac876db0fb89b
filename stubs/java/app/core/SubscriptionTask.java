package app.core;

// Stand-in for a Google Mobile Ads SDK subscription (not served; not rebuilt).
public class SubscriptionTask {
    public EventRegistry registry;

    public void cancel() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void start() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
