package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestHandler.
public class RequestHandler {
    public Object handle(RequestSpec a0) { return null; }
}
