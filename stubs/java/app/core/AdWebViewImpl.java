package app.core;

// Stand-in for the Google Mobile Ads SDK's ad web view (not served; the SDK's web view is not
// rebuilt).
public class AdWebViewImpl {
    public final Client client = new Client();

    public void loadUrl(String url) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public static final class Client {
        public MultiHandler loadListener;
    }
}
