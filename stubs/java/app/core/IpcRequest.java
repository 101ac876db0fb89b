package app.core;

import android.os.Bundle;

// Stand-in for Play services cloud messaging's IPC request (not public).
public final class IpcRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int kind;

    public IpcRequest(int requestId, int what, Bundle data, int kind) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }
}
