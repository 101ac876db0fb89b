package app.core;

// Stand-in for the Google Mobile Ads SDK's ad-flow parameters (not served).
public final class AdFlowParams {
    public final AdRequestInfo requestInfo;
    public final AdResponseInfo responseInfo;
    public final Object extras;

    public AdFlowParams(AdRequestInfo requestInfo, AdResponseInfo responseInfo, Object extras) {
        this.requestInfo = requestInfo;
        this.responseInfo = responseInfo;
        this.extras = extras;
    }
}
