package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): IpcClient.
public class IpcClient {
    public Object nextId;
    public static Object getInstance(Object a0) { return null; }
    public Object sendRequest(IpcRequest a0) { return null; }
}
