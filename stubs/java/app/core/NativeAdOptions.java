package app.core;

// Stand-in for the Google Mobile Ads SDK's native ad options (not served): how many ads to request.
public class NativeAdOptions implements DataCodec {
    public int requestCount = 1;
}
