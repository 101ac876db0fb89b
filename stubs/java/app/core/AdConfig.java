package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the ads SDK's ad settings (not rebuilt). */
public final class AdConfig extends AbstractSafeParcelable {
    public String adUnitId;
    public String appId;
    public boolean deferredDelivery;
    public boolean eventReportingEnabled;
    public boolean isLite;
    public String jsVersion;
    public Object sdkVersion;

    public static AdConfig getDefault() {
        return new AdConfig();
    }

    public AdapterInfo adapterInfo() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public AdapterInfo config() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Object getOverride() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public boolean isEnabled() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /**
     * Throws instead of writing any fields, so parcelling these settings fails; Play services
     * safe-parcelables write theirs.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
