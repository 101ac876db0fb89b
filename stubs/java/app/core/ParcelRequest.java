package app.core;

import android.os.IBinder;

/** Stand-in for the remote interface a bound service hands back. */
public final class ParcelRequest extends ProxyBase {
    public final IBinder binder;

    public ParcelRequest(IBinder binder) {
        super(binder, null);
        this.binder = binder;
    }
}
