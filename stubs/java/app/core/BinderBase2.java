package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play services / ads SDK binder stub base (not served): checks the interface
 * token of an incoming transaction and hands it to dispatchTransaction.
 */
public class BinderBase2 extends Binder implements IInterface {
    public BinderBase2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false leaves the code unhandled. */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return handleTransaction(code, data, reply);
    }

    /** The same step under the name that some copied stubs override. */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code <= 0xFFFFFF) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply);
    }
}
