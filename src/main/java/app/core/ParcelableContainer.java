/*
 * Saved view state that writes one Parcelable payload after the superclass state, so the reading
 * constructor must read in the same order.
 */
package app.core;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableContainer extends AbsSavedState {
    public Parcelable payload;
    public static final Parcelable.Creator<ParcelableContainer> CREATOR = new StateCreator(2);

    public ParcelableContainer(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Falls back to StateHolder's class loader when none is given, so the payload class can
        // still be resolved.
        ClassLoader effectiveLoader = loader != null ? loader : StateHolder.class.getClassLoader();
        this.payload = parcel.readParcelable(effectiveLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, 0);
    }

    /**
     * Used when saving; payload stays null until the caller assigns it.
     */
    public ParcelableContainer(Parcelable parcelable) {
        super(parcelable);
    }
}
