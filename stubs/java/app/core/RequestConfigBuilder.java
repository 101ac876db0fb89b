package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestConfigBuilder.
public class RequestConfigBuilder {
    public Object adCount;
    public Object request;
    public Object build() { return null; }
}
