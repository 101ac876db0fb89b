package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CacheServiceClient.
public class CacheServiceClient {
    public void disconnect() {}
    public Object isConnecting() { return null; }
    public Object supportsV2() { return null; }
}
