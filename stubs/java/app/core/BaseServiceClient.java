package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): BaseServiceClient.
public class BaseServiceClient {
    public void connect() {}
    public boolean isConnected() { return false; }
}
