package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoadRequest.
public class LoadRequest {
    public Object fetcher;
    public Object params;
    public LoadRequest(RpcClient a0, int a1, android.os.Bundle a2) {
    }
}
