package app.core;

import android.content.Context;
import android.os.Looper;

// Stand-in for the Google Mobile Ads SDK's ad cache service client (not served).
public class CacheServiceClient extends BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final Object callbacks;
    public final Object failureHandler;

    public CacheServiceClient(Context context, Looper looper, Object callbacks, Object failureHandler) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failureHandler = failureHandler;
    }

    public boolean supportsV2() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
