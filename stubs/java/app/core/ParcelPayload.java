package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the Google Mobile Ads SDK's parcel payload (not served; its parcel form is not
// rebuilt).
public class ParcelPayload implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
