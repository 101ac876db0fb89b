package app.core;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Play services binder interface (internal) that reports whether a service is enabled.
public interface StatusService extends IInterface {
    boolean isEnabled() throws RemoteException;
}
