package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestResult.
public class RequestResult {
    public void getMessage() {}
}
