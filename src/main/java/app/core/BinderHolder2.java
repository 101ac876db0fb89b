/*
 * Lets a raw IBinder be used as an IInterface; asBinder returns the constructor's binder
 * unchanged.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder2 implements IInterface {

    public final IBinder binder;

    public BinderHolder2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
