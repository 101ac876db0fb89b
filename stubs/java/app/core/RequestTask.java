package app.core;

import android.os.RemoteException;

/** Stand-in for a GMA remote request task: its service and request. */
public class RequestTask {
    public Service service;
    public Object request;

    /** The remote service that takes the built request. */
    public interface Service {
        void call(Object request) throws RemoteException;
    }
}
