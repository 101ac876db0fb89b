/*
 * Binder callback base whose behaviour depends on kind, chosen by the constructor. The descriptor
 * constructor sets kind 1 and attaches this object as the local interface for that descriptor. The
 * no-argument constructor sets kind 0 and attaches nothing. For kind 0, onTransact decodes six
 * transaction codes by reading nullable Parcelables in a fixed order. Code 8 posts its result to
 * the handler's main thread. The other codes read and check their arguments and reply with no
 * further step. For other kinds, every call is handed to onUnknownTransaction.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class AuthCallbackStub extends Binder implements IInterface {

    /**
     * 0 from the no-argument constructor, 1 from the descriptor constructor. onTransact switches
     * on it.
     */
    public final int kind;

    public AuthCallbackStub(String descriptor) {
        super();
        kind = 1;
        attachInterface(this, descriptor);
    }

    public AuthCallbackStub() {
        super();
        kind = 0;
    }

    /**
     * Returning false reports the transaction as not handled. Subclasses override this to handle
     * calls on kind-1 instances.
     */
    public boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel1) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (kind) {
            case 0: {
                // Codes above 0xffffff are outside the user call range and go to Binder's own
                // handling first. If super does not handle one, no case below matches it, so the
                // method returns false.
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Parcel.enforceInterface throws a SecurityException when the caller's
                    // interface token differs from this binder's descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // The cast runs before the code is checked, so every kind-0 instance must be an
                // AuthCallbackHandler or any transaction throws a ClassCastException.
                AuthCallbackHandler callbackHandler = (AuthCallbackHandler) this;
                switch (code) {

                    // The fields are read in the order the sender wrote them, and the consumption
                    // check comes only after the last read.
                    case 3: {
                        ConnectionResult connectionOutcome = (ConnectionResult) ParcelUtils.readNullableParcelable(data, ConnectionResult.CREATOR);
                        ResolutionInfo resolutionInfo = (ResolutionInfo) ParcelUtils.readNullableParcelable(data, ResolutionInfo.CREATOR);
                        ParcelUtils.enforceFullyConsumed(data);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                        ParcelUtils.enforceFullyConsumed(data);
                        break;
                    }

                    case 6: {
                        Status status = (Status) ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                        ParcelUtils.enforceFullyConsumed(data);
                        break;
                    }

                    case 7: {
                        Status status = (Status) ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readNullableParcelable(data, GoogleSignInAccount.CREATOR);
                        ParcelUtils.enforceFullyConsumed(data);
                        break;
                    }

                    case 8: {
                        StatusResult statusResult = (StatusResult) ParcelUtils.readNullableParcelable(data, StatusResult.CREATOR);
                        ParcelUtils.enforceFullyConsumed(data);
                        // The action runs later on mainHandler's thread, after onTransact has
                        // already replied.
                        PostedAction action = new PostedAction(11, callbackHandler, statusResult, false);
                        callbackHandler.mainHandler.post(action);
                        break;
                    }

                    case 9: {
                        CallbackPayload payload = (CallbackPayload) ParcelUtils.readNullableParcelable(data, CallbackPayload.CREATOR);
                        ParcelUtils.enforceFullyConsumed(data);
                        break;
                    }
                    default: {
                        return false;
                    }
                }
                // Reached only by the handled codes. Unknown codes return false above without
                // writing a reply.
                reply.writeNoException();
                return true;
            }
            default:
                // Non-zero kinds get the same system-code and interface-token handling before
                // delegating.
                if (code > 0xffffff) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return onUnknownTransaction(code, data, reply);
        }
    }
}
