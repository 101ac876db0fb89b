package app.core;

import android.content.Context;
import android.os.Bundle;

// Stand-in for Play services cloud messaging's Rpc internals (not public): the context, the Play
// services metadata, and the legacy send, which needs the instance id service.
public class RpcClient {
    public final Context context;
    public final GmsMetadata metadata;

    public RpcClient(Context context, GmsMetadata metadata) {
        this.context = context;
        this.metadata = metadata;
    }

    public PendingTask sendRequest(Bundle data) {
        throw new UnsupportedOperationException("the legacy instance id service is not bundled");
    }
}
