package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new SafeParcelCreator(5);
    public final int status;
    public final int retryCount;
    public final String token;
    public final long timestampMillis;

    public ParcelableSession(int status, int retryCount, long timestampMillis, String token) {
        this.status = status;
        this.retryCount = retryCount;
        this.token = token;
        this.timestampMillis = timestampMillis;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = Preconditions.beginObjectHeader(parcel, 20293);
        Preconditions.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.status);
        Preconditions.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.retryCount);
        Preconditions.writeString(parcel, 3, this.token);
        Preconditions.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestampMillis);
        Preconditions.finishObjectHeader(parcel, headerPosition);
    }
}
