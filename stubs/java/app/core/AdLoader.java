package app.core;

// Stand-in for the Google Mobile Ads SDK's ad loader (not served; not rebuilt).
public class AdLoader {
    public void deliver(EventPayload payload, String first, String second) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public ScopedFuture load(Object request) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Object createRequest() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
