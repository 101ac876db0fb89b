/*
 * Carries a Status together with an error message across a Parcel in the SafeParcel layout, with
 * the status under field id 2 and the message under id 3.
 */
package app.core;

import com.google.android.gms.common.api.Status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcel extends AbstractSafeParcelable {

    
    public static final Parcelable.Creator<StatusParcel> CREATOR = new IndexedCreator(23);

    public StatusParcel(Status status, String str) {
        this.status = status;
        
        this.errorMessage = str;
    }
    
    
    
    public final Status status;
    
    public final String errorMessage;

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null status or message leaves its field out of the
        // parcel entirely instead of writing a null marker, so a reader sees that field's default.
        SafeParcelWriter.writeParcelable(out, 2, this.status, parcelableFlags, false);
        SafeParcelWriter.writeString(out, 3, this.errorMessage, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
    
    
    
}
