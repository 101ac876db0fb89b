package app.core;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ads SDK's reader of an object wrapper from a reply parcel (not served). */
public final class RequestTokens {
    private RequestTokens() {}

    /** Reads the wrapper's binder and recycles the reply. */
    public static IObjectWrapper read(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
