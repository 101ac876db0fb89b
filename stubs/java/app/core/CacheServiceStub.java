package app.core;

import android.os.IBinder;

// Stand-in for the Google Mobile Ads SDK's ad cache service binder proxy (not served).
public final class CacheServiceStub extends BinderProxy {
    public CacheServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
}
