package app.core;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Stand-in for the Google Mobile Ads SDK's ad metadata parcel (not served): a bundle of values.
public final class AdMetadata extends AbstractSafeParcelable {
    public final Bundle values;

    public AdMetadata(Bundle values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 1, values, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
