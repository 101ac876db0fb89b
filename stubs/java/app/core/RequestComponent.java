package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestComponent.
public class RequestComponent {
    public Object loaderProvider;
    public Object recorderProvider;
}
