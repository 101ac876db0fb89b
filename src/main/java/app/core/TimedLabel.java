package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedLabel extends ResultBase {
    public static final Parcelable.Creator<TimedLabel> CREATOR = new LabelCreator(27);
    public final String name;
    public final long timeMillis;
    public final int priority;

    /**
     * The argument order (priority, time, name) differs from the parcel field order (name, time,
     * priority).
     */
    public TimedLabel(int priority, long timeMillis, String name) {
        this.name = name;
        this.timeMillis = timeMillis;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The declared sizes 8 and 4 match the bytes written by writeLong and writeInt.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.timeMillis);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.priority);
        // This runs after all fields are written, so the header covers every field.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
