package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RpcClient.
public class RpcClient {
    public Object context;
    public Object metadata;
    public Object sendRequest(android.os.Bundle a0) { return null; }
}
