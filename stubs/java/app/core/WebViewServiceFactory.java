package app.core;

/** Stand-in for the ads SDK's factory of web view service handles (not rebuilt). */
public final class WebViewServiceFactory {
    public ServiceHandle create(ClientOptions options, Object first, Object second) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
