package app.core;

import android.os.Bundle;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for two merged internals (not served): the Google Mobile Ads SDK's ad load request
 * (its params) and Play services' Rpc continuation of a legacy request, which sends the request
 * once more when the first send failed.
 */
public final class LoadRequest implements Continuation {
    public final RpcClient client;
    public final int kind;
    public final Bundle data;
    public Object params;

    public LoadRequest(RpcClient client, int kind, Bundle data) {
        this.client = client;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful() ? task : client.sendRequest(data).task;
    }
}
