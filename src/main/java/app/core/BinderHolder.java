package app.core;

import android.os.IBinder;

public final class BinderHolder implements RemoteService {
    public IBinder binder;

    /**
     * Returns the field as it stands, so null until a binder is assigned.
     */
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
