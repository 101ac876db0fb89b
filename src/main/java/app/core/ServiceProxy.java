/*
 * Sends remote control commands over a binder, one transaction code per command: stop 1, pause 2,
 * callback 3, release 4, start 5. The receiving side must use the same codes, and setCallback is
 * the only command that writes data into the parcel.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxy implements RemoteController {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void pause() {
        transactAndRecycle(obtainParcel(), 2);
    }

    @Override
    public final void release() {
        transactAndRecycle(obtainParcel(), 4);
    }

    @Override
    public final void setCallback(ResultCallback4 callback) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, callback);
        transactAndRecycle(parcel, 3);
    }

    @Override
    public final void start() {
        transactAndRecycle(obtainParcel(), 5);
    }

    @Override
    public final void stop() {
        transactAndRecycle(obtainParcel(), 1);
    }
}
