package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Same layout rules as ActivityResult: field ids 1 to 3, in this order.
 */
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

    public StatusResult(Status status) {
        this(status.getStatusCode(), status.getConnectionResult(), null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int startPos = Preconditions.beginObject(dest, 20293);
        // A size of 4 matches the int written next.
        Preconditions.writeHeader(dest, 1, 4);
        int writeValue = this.requestCode;
        dest.writeInt(writeValue);
        // The status and extra are written as nested parcelables with the same flags.
        Preconditions.writeParcelable(dest, 2, this.status, flags);
        Preconditions.writeParcelable(dest, 3, this.extra, flags);
        // Closes the object begun at startPos; it must pair with beginObject.
        Preconditions.endObject(dest, startPos);
    }
}
