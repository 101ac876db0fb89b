/*
 * Client-side binder proxy that asks a remote service whether a status is enabled.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StatusServiceProxy extends BinderProxy implements StatusService {

    public StatusServiceProxy(IBinder remote, String descriptor, int transaction) {
        super(remote, descriptor, transaction);
    }

    public final boolean isEnabled() throws RemoteException {
        boolean enabled = false;
        Parcel request = obtainRequest();
        // Sends the request as transaction code 7 and reads the reply; a RemoteException
        // propagates to the caller.
        Parcel response = transact(request, 7);
        int marker = ParcelHelper.MARKER;
        // Any nonzero int in the reply means enabled, and the reply parcel is recycled before
        // returning.
        if (response.readInt() != 0) {
            enabled = true;
        }
        response.recycle();

        return enabled;
    }
}
