package app.core;

// Stand-in for the Play services base client (not served): tracks its connection state.
public abstract class BaseServiceClient {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public int state = DISCONNECTED;

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public boolean isConnecting() {
        return state == CONNECTING;
    }

    public void connect() {
        state = CONNECTING;
    }

    public void disconnect() {
        state = DISCONNECTED;
    }
}
