package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdRequestBuilder.
public class AdRequestBuilder {
    public Object instance;
    public void ensureMutable() {}
}
