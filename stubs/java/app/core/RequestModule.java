package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestModule.
public class RequestModule {
    public RequestModule(Object a0, int a1) {
    }
}
