/*
 * Safe-parcelable wrapper around one int, written to a Parcel in the SafeParcel format and
 * recreated through the shared CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IndexedCreator(7);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position returned here must go back to finishObjectHeader, which fills in the
        // object's length once the int field with id 2 is written.
        int tempDataStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.value);
        SafeParcelWriter.finishObjectHeader(out, tempDataStart);
    }
}
