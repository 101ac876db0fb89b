package app.core;

// Stand-in for the Google Mobile Ads SDK's handler of a failed service connection (not served):
// kind 3 drops the ad cache client.
public final class ConnectionFailedHandler {
    public final Object owner;
    public final int kind;

    public ConnectionFailedHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onConnectionFailed(Object result) {
        AdHelper.disconnectClient((AdHelper) owner);
    }
}
