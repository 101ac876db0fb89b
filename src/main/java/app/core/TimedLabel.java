/*
 * Parcelable value holding a name, a time in milliseconds and a priority, written in SafeParcel
 * format under field ids 1 to 3 and recreated through LabelCreator mode 27.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimedLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedLabel> CREATOR = new LabelCreator(27);
    public final String name;
    public final long timeMillis;
    public final int priority;

    /**
     * Arguments arrive as priority, time, then name, the reverse of their field ids in the parcel.
     */
    public TimedLabel(int priority, long timeMillis, String name) {
        this.name = name;
        this.timeMillis = timeMillis;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null name is left out of the parcel instead of being written as a null
        // entry.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timeMillis);
        SafeParcelWriter.writeInt(parcel, 3, this.priority);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
