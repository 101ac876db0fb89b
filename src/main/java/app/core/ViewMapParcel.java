/*
 * Carries a View and a Map as binders in a safe parcel. The constructor unwraps both binders
 * through ObjectWrapper, and writeToParcel wraps them again as fields 1 and 2; CREATOR supplies
 * the parcel reader.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ViewMapParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcel> CREATOR = new ParcelCreators(17);
    public final View view;
    public final Map binderMap;

    public ViewMapParcel(IBinder viewBinder, IBinder mapBinder) {
        this.view = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewBinder));
        this.binderMap = (Map) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(mapBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header must be begun before the fields are written and finished after them, because
        // finishObjectHeader records the object's total size at the header.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 are the ones a reader of this parcel must use; false is the flag
        // writeIBinder takes for writing null.
        SafeParcelWriter.writeIBinder(parcel, 1, ObjectWrapper.wrap(this.view).asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 2, ObjectWrapper.wrap(this.binderMap).asBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
