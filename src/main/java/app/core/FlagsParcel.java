/*
 * Carries three boolean flags across a Parcel. They come either straight from the constructor or
 * from a FlagsBuilder's first, second and third values. writeToParcel uses the SafeParcel layout:
 * it opens an object header, writes each flag under its own field id and closes the header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagsParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlagsParcel> CREATOR = new FlagsCreator(20);
    
    
    public FlagsParcel(FlagsBuilder builder) {
        this(builder.first, builder.second, builder.third);
    }
    

    public FlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
    
    
    public final boolean firstFlag;
    
    public final boolean secondFlag;
    
    public final boolean thirdFlag;
    

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(out);
        // Field ids 2, 3 and 4 identify the flags inside the parcel, so any reader of this layout
        // depends on them staying fixed.
        SafeParcelWriter.writeBoolean(out, 2, this.firstFlag);
        SafeParcelWriter.writeBoolean(out, 3, this.secondFlag);
        SafeParcelWriter.writeBoolean(out, 4, this.thirdFlag);
        // Back-fills the object's total size at the offset that beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
    
    
}
