package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcel extends ResultBase {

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
        int begin = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4); out.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(out, 3, 4); out.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(out, 4, 4); out.writeInt(this.thirdFlag ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, begin);
    }
    
    
}
