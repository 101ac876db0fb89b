package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for two Google Mobile Ads SDK internals (not served; the ads service is not rebuilt):
 * the binder callback handed to the remote service that holds the future its reply completes, and
 * the component holding a pending response, its listener, error and request.
 */
public class ResponseCallback extends Binder implements IInterface {
    public Object future;
    public Object response;
    public boolean handled;
    public Object listener;
    public Object error;
    public Object request;

    public ResponseCallback() {
    }

    public ResponseCallback(Object future) {
        this.future = future;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
