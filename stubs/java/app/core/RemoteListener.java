package app.core;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for the Google Mobile Ads SDK's remote message listener binder interface (not served).
public interface RemoteListener extends IInterface {
    void onMessage(Object payload) throws RemoteException;
}
