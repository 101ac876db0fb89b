package app.core;

import android.content.Context;

// Stand-in for Play services cloud messaging's messenger IPC client (not public; the IPC service is
// not bundled).
public final class IpcClient {
    private static IpcClient instance;
    public final Context context;
    public int nextId;

    private IpcClient(Context context) {
        this.context = context;
    }

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new IpcClient(context.getApplicationContext());
        }
        return instance;
    }

    public PendingTask sendRequest(IpcRequest request) {
        throw new UnsupportedOperationException("the Play services messenger IPC is not bundled");
    }
}
