/*
 * Exposes the IBinder held in its public field; asBinder() returns null until that field is set.
 */
package app.core;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteServiceStub {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
