/*
 * Safe-parcelable result holding a request code, a ConnectionResult and an optional Extra, written
 * as fields 1 to 3 inside one object header. CREATOR uses the same factory as ActivityResult with
 * argument 4.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusResult extends AbstractSafeParcelable {
    public final int requestCode;
    public final ConnectionResult status;
    public final Extra extra;
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreatorFactory(4);

    public StatusResult(int requestCode, ConnectionResult status, Extra extra) {
        this.requestCode = requestCode;
        this.status = status;
        this.extra = extra;
    }

    /**
     * Takes the status code and connection result from a Status and leaves extra null.
     */
    public StatusResult(Status status) {
        this(status.getStatusCode(), status.getConnectionResult(), null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int startPos = SafeParcelWriter.beginObjectHeader(dest);
        int writeValue = this.requestCode;
        SafeParcelWriter.writeInt(dest, 1, writeValue);
        // With the last argument false, a null status or extra is left out of the parcel instead
        // of being written as a null entry.
        SafeParcelWriter.writeParcelable(dest, 2, this.status, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.extra, flags, false);
        // Closes the object begun at startPos; it must pair with beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }
}
