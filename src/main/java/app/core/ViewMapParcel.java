package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ViewMapParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcel> CREATOR = new ParcelCreators(17);
    public final View view;
    public final Map binderMap;

    /**
     * Both binders are unwrapped to their objects. writeToParcel wraps them again as field 1
     * (view) and field 2 (map).
     */
    public ViewMapParcel(IBinder viewBinder, IBinder mapBinder) {
        this.view = (View) Callback.unwrap(Callback.asInterface(viewBinder));
        this.binderMap = (Map) Callback.unwrap(Callback.asInterface(mapBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must go to finishObjectHeader to close the object.
        int header = Preconditions.beginObjectHeader(parcel, 20293);
        Preconditions.writeWrapper(parcel, 1, new Callback(this.view));
        Preconditions.writeWrapper(parcel, 2, new Callback(this.binderMap));
        Preconditions.finishObjectHeader(parcel, header);
    }
}
