/*
 * Abstract base for one call tied to a fixed request code. Subclasses say which features and which
 * ApiRequest they support, run the request in doExecute, and take results, errors and listener
 * notifications.
 */
package app.core;

import com.google.android.gms.common.Feature;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {

    public final int requestCode;

    public ApiCall(int requestCode) {
        this.requestCode = requestCode;
    }

    public static Status fromRemoteException(RemoteException remoteException) {
        // The failure becomes status code 19 with no PendingIntent. The message is the exception's
        // simple class name, a colon and its localized message, for example "DeadObjectException:
        // " followed by that text.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null);
    }

    public abstract Feature[] getFeatures(ApiRequest apiRequest);

    public abstract void notifyListener(TypedHolder holder, boolean flag);

    public abstract void onError(Exception exception);

    public abstract void onResult(Status status);

    public abstract boolean isSupported(ApiRequest apiRequest);

    public abstract void doExecute(ApiRequest apiRequest) throws DeadObjectException;
}
