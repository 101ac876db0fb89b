package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Stand-in for the consent-record response that a Play services sign-in callback receives (internal); its fields are not read here, so a parcel's fields are skipped.
public final class CallbackPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallbackPayload> CREATOR = new Parcelable.Creator<CallbackPayload>() {
        @Override
        public CallbackPayload createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new CallbackPayload();
        }

        @Override
        public CallbackPayload[] newArray(int size) {
            return new CallbackPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
