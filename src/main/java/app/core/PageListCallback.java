package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// Binder callback that receives a list
public interface PageListCallback extends IInterface {
    void deliverList(List items) throws RemoteException;
}
