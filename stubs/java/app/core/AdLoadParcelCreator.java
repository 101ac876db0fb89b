package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the Google Mobile Ads SDK's parcel creator of AdLoadParcel (not served; the parcel
// comes from the ads service, which is not rebuilt).
public final class AdLoadParcelCreator implements Parcelable.Creator<AdLoadParcel> {
    public final int kind;

    public AdLoadParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AdLoadParcel createFromParcel(Parcel parcel) {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public AdLoadParcel[] newArray(int size) {
        return new AdLoadParcel[size];
    }
}
