package app.core;

import android.os.DeadObjectException;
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

    /**
     * The connected service's interface; a binder that is gone throws DeadObjectException.
     */
    public final Object getBinder() throws DeadObjectException {
        if (this.binder == null || !this.binder.isBinderAlive()) {
            throw new DeadObjectException();
        }
        return new ParcelRequest(this.binder);
    }
}
