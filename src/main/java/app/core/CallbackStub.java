/*
 * Binder stub whose transaction handler answers codes 1 to 5 with a no-exception reply and returns
 * false for any other code. Its RemoteController methods have empty bodies.
 */
package app.core;

import android.os.Parcel;

public final class CallbackStub extends BinderBase2 implements RemoteController {
    public CallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4 && i != 5) {
                    return false;
                }
            } else {
                // Code 3 reads a typed ResultCallback4 from the request parcel before the shared
                // reply is written.
                ResultCallback4 resultCallback = (ResultCallback4) ParcelUtil.readTypedObject(parcel, ResultCallback4.CREATOR);
                ParcelUtil.finishRead(parcel);
            }
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setCallback(ResultCallback4 resultCallback) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
