package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Play services' parcel helper (not public): nullable parcelables behind a 0/1 marker.
public final class ParcelHelper {
    public static final int MARKER = 1;

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(MARKER);
        ((Parcelable) value).writeToParcel(parcel, 0);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
