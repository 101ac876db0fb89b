package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends ResultBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IndexedCreator(7);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int tempDataStart = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.value);
        ParcelWriter.endObject(out, tempDataStart);
    }
}
