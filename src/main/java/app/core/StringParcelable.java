package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends ResultBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR;
    public final String value;
    static {CREATOR=new IndexedCreator(14);}
    public StringParcelable(final String value) {
        this.value=value;
    }
    @Override // Escreve o valor no Parcel
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginHeader and endHeader must pair around all field writes. Field id 15 must match what
        // the creator reads.
        final int header=ParcelWriter.beginHeader(parcel,20293);
        ParcelWriter.writeString(parcel,15,this.value);
        ParcelWriter.endHeader(parcel,header);
    }
}
