/*
 * Holds the outcome of an activity request (request code, result code and returned intent) as a
 * safe-parcelable value. writeToParcel lays the three fields out under field ids 1 to 3 inside one
 * object header. CREATOR comes from ParcelCreatorFactory, selected by the argument 1.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        int startPos = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1, 2 and 3 are what the reading side matches fields on, so they must stay as
        // they are.
        SafeParcelWriter.writeInt(dest, 1, this.requestCode);
        SafeParcelWriter.writeInt(dest, 2, this.resultCode);
        // The final false means a null intent is left out of the parcel rather than written as an
        // explicit null entry.
        SafeParcelWriter.writeParcelable(dest, 3, this.data, flags, false);
        // Closes the object begun at startPos; it must pair with beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }
}
