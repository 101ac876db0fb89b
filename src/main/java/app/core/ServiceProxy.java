package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxy implements RemoteController {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void pause() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void release() {
        sendTransaction(obtainParcel(), 4);
    }

    @Override
    public final void setCallback(ResultCallback4 callback) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, callback);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void start() {
        sendTransaction(obtainParcel(), 5);
    }

    @Override
    public final void stop() {
        sendTransaction(obtainParcel(), 1);
    }
}
