/*
 * Immutable record of a session's status, retry count, token and timestamp that can cross process
 * boundaries as a safe parcel. writeToParcel writes the four values under field ids 1 to 4 inside
 * an object header. CREATOR is the shared SafeParcelCreator chosen by the value 5, which reads
 * them back.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new SafeParcelCreator(5);
    public final int status;
    public final int retryCount;
    public final String token;
    public final long timestampMillis;

    /**
     * The parameter order puts the timestamp before the token, which differs from the field-id
     * order.
     */
    public ParcelableSession(int status, int retryCount, long timestampMillis, String token) {
        this.status = status;
        this.retryCount = retryCount;
        this.token = token;
        this.timestampMillis = timestampMillis;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.status);
        SafeParcelWriter.writeInt(parcel, 2, this.retryCount);
        // With false passed, a null token is left out of the parcel rather than written as an
        // explicit null.
        SafeParcelWriter.writeString(parcel, 3, this.token, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestampMillis);
        // Goes back and fills in the header with the object's total size, so readers can skip
        // fields they do not know.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
