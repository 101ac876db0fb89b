package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class WebViewLoader extends UnbuiltFactory {
    public WebViewLoader(Object... inputs) {
        super(inputs);
    }

    public WebViewServiceFactory factory;
    public LoaderConfig config;

    public void track(Object handle) {
        throw unbuilt(this);
    }
}
