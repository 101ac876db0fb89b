package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityResult extends AbstractSafeParcelable {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreatorFactory(1);

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 3 and their order must match what CREATOR reads back.
        int startPos = Preconditions.beginObject(dest, 20293);
        // A size of 4 matches the four-byte int written right after the header.
        Preconditions.writeHeader(dest, 1, 4);
        dest.writeInt(this.requestCode);
        Preconditions.writeHeader(dest, 2, 4);
        dest.writeInt(this.resultCode);
        Preconditions.writeParcelable(dest, 3, this.data, flags);
        // Closes the object begun at startPos; it must pair with beginObject.
        Preconditions.endObject(dest, startPos);
    }
}
