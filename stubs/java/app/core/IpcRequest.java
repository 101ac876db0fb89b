package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): IpcRequest.
public class IpcRequest {
    public IpcRequest(int a0, int a1, android.os.Bundle a2, int a3) {
    }
}
