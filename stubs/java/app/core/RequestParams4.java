package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the ads SDK's request parcel of its GASS service (not served). */
public final class RequestParams4 extends AbstractSafeParcelable {
    public final Object[] values;

    public RequestParams4(int versionCode, int clientVersion, int apiVersion, String packageName,
            String serviceName) {
        this.values = new Object[] {versionCode, clientVersion, apiVersion, packageName, serviceName};
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
