package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestRunner.
public class RequestRunner {
    public Object consentRegistry;
    public Object errorSettings;
    public Object createRequest() { return null; }
    public Object run(Object a0) { return null; }
}
