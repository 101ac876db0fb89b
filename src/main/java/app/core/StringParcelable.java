package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR;
    public final String value;
    static {CREATOR=new IndexedCreator(14);}
    public StringParcelable(final String value) {
        this.value=value;
    }
    @Override // Escreve o valor no Parcel
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginObjectHeader and finishObjectHeader must pair around all field writes. Field id 15 must match what
        // the creator reads.
        final int header=SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel,15,this.value,false);
        SafeParcelWriter.finishObjectHeader(parcel,header);
    }
}
