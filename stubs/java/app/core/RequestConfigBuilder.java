package app.core;

// Stand-in for the Google Mobile Ads SDK's request config builder (not served; the config is
// built by the SDK, which is not rebuilt).
public class RequestConfigBuilder {
    public AdRequestParcel request;
    public int adCount;

    public RequestConfig build() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
