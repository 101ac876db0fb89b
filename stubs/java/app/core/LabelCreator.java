package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stand-in for a Play services measurement SafeParcelable creator (internal); kind 27 reads a
// TimedLabel (field 1 name, 2 time, 3 priority).
public final class LabelCreator implements Parcelable.Creator {
    private final int kind;

    public LabelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        long timeMillis = 0;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: name = SafeParcelReader.createString(parcel, header); break;
                case 2: timeMillis = SafeParcelReader.readLong(parcel, header); break;
                case 3: priority = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimedLabel(priority, timeMillis, name);
    }

    @Override
    public Object[] newArray(int size) {
        return new TimedLabel[size];
    }
}
