package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stand-in for the Play services parcel creator of FlagsParcel (not served): reads its three flags.
public final class FlagsCreator implements Parcelable.Creator<FlagsParcel> {
    public final int kind;

    public FlagsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public FlagsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    third = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagsParcel(first, second, third);
    }

    @Override
    public FlagsParcel[] newArray(int size) {
        return new FlagsParcel[size];
    }
}
