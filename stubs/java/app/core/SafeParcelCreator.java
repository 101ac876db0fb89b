package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stand-in for a Play services SafeParcelable creator (internal); kind 5 reads a ParcelableSession.
public final class SafeParcelCreator implements Parcelable.Creator {
    private final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int status = 0, retryCount = 0;
        String token = null;
        long timestampMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: status = SafeParcelReader.readInt(parcel, header); break;
                case 2: retryCount = SafeParcelReader.readInt(parcel, header); break;
                case 3: token = SafeParcelReader.createString(parcel, header); break;
                case 4: timestampMillis = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSession(status, retryCount, timestampMillis, token);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableSession[size];
    }
}
