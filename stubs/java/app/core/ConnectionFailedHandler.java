package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ConnectionFailedHandler.
public class ConnectionFailedHandler {
    public ConnectionFailedHandler(Object a0, int a1) {
    }
}
