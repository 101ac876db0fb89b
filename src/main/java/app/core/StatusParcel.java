package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcel extends ResultBase {

    
    public static final Parcelable.Creator<StatusParcel> CREATOR = new IndexedCreator(23);

    public StatusParcel(Status status, String str) {
        this.status = status;
        
        this.errorMessage = str;
    }
    
    
    
    public final Status status;
    
    public final String errorMessage;

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        int headerStart = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 2, this.status, parcelableFlags);
        ParcelWriter.writeString(out, 3, this.errorMessage);
        ParcelWriter.finishObjectHeader(out, headerStart);
    }
    
    
    
}
