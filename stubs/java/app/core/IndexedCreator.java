/*
 * Reads a SafeParcelable parcel field by field, keeping the fields its kind wants and skipping
 * others, then builds that kind's object; kinds besides 7 and 14 give StatusParcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stand-in for Play services' merged SafeParcelable creators (internal): kind 7 reads an
// IntParcelable (field 2), 14 a StringParcelable (field 15), 23 a StatusParcel (fields 2, 3).
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String text = null;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (kind == 7 && field == 2) value = SafeParcelReader.readInt(parcel, header);
            else if (kind == 14 && field == 15) text = SafeParcelReader.createString(parcel, header);
            else if (kind == 23 && field == 2) status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            else if (kind == 23 && field == 3) text = SafeParcelReader.createString(parcel, header);
            else SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        if (kind == 7) return new IntParcelable(value);
        if (kind == 14) return new StringParcelable(text);
        return new StatusParcel(status, text);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 7) return new IntParcelable[size];
        if (kind == 14) return new StringParcelable[size];
        return new StatusParcel[size];
    }
}
