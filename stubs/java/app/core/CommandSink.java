package app.core;

import android.os.RemoteException;

/** Stand-in for a GMA remote command sink. */
public interface CommandSink {
    void send(Object payload) throws RemoteException;
}
