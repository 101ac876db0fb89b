package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's merged parcel creators, picked by kind (not served; the parcels come
 * from the ads service, which is not rebuilt).
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public Object[] newArray(int size) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
