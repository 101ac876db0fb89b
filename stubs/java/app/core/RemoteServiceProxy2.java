package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ads SDK's client proxy of its GASS service (not served). */
public final class RemoteServiceProxy2 extends BinderProxy implements IInterface {
    public RemoteServiceProxy2(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}
