/*
 * Client-side binder proxy for AdCallbackInterface: setCallbacks writes the wrapped callback as a
 * strong interface, then a string, into a parcel obtained from the base class and sends it as
 * transaction code 2.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdCallbackProxy extends BinderProxy implements AdCallbackInterface {
    public AdCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final void setCallbacks(IObjectWrapper callback) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        parcel.writeString("");
        this.transactAndRecycle(parcel, 2);
    }

}
