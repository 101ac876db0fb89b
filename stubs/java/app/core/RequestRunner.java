package app.core;

// Stand-in for the Google Mobile Ads SDK's ad request runner (not served; not rebuilt).
public class RequestRunner {
    public ComponentHolder consentRegistry;
    public Object errorSettings;

    public PipelineBuilder start(Object input, RecordKey key) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Object createRequest() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public com.google.common.util.concurrent.AbstractFuture run(Object request) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
