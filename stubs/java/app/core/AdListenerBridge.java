package app.core;

import android.os.RemoteException;

/** Stand-in for GMA's remote ad listener that receives the load failure. */
public interface AdListenerBridge {
    void setResponseInfo(Object responseInfo) throws RemoteException;

    void setErrorMessage(String message, int code) throws RemoteException;

    void setErrorCode(int code) throws RemoteException;
}
