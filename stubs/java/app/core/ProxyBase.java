package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for Play services' BaseProxy as the Google Mobile Ads SDK uses it (not public).
public class ProxyBase {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        if (descriptor != null) {
            parcel.writeInterfaceToken(descriptor);
        }
        return parcel;
    }

    public void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
