package app.core;

// Stand-in for the Google Mobile Ads SDK's request key helper (not served; not rebuilt).
public final class RequestKeys {
    private RequestKeys() {
    }

    public static Object keyFor(Object config) {
        throw UnbuiltFactory.unbuilt(RequestKeys.class);
    }
}
