package app.core;

// Stand-in for the Google Mobile Ads SDK's prefetch message (not served; its messages are not
// rebuilt).
public class PrefetchBuilder {
    public static MessageBuilder createBuilder() {
        throw UnbuiltFactory.unbuilt(new PrefetchBuilder());
    }

    public static void setDefaults(PrefetchBuilder message) {
        throw UnbuiltFactory.unbuilt(message);
    }

    public static void setItem(PrefetchBuilder message, PrefetchItem item) {
        throw UnbuiltFactory.unbuilt(message);
    }
}
