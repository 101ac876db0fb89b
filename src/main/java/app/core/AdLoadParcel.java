/*
 * Bundles everything needed to request an ad (extras, configuration, app and package info, ad unit
 * id, request id, content URL, metadata and a nonce) and writes it across process boundaries in
 * SafeParcel form. The constructor copies its arguments into fields, and writeToParcel then emits
 * each field under its own numeric id inside one object header. Only adMetadata and nonce can be
 * reassigned after construction.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdLoadParcel extends AbstractSafeParcelable {

    /**
     * Readers rebuild instances from a Parcel through CREATOR.
     */
    public static final Parcelable.Creator<AdLoadParcel> CREATOR = new AdLoadParcelCreator(22);
    public final Bundle extras;
    public final AdConfig requestInfo;
    public final String adUnitId;
    public final ApplicationInfo applicationInfo;
    /**
     * Declared as a raw List, but the constructor accepts only an ArrayList, and writeList writes
     * it as a list field.
     */
    public final List adInfos;
    public final PackageInfo packageInfo;
    public final String requestId;
    public final boolean isTestAd;
    public final String contentUrl;
    public final boolean isNonPersonalized;
    public AdMetadata adMetadata;
    public String nonce;

    public AdLoadParcel(Bundle extras, AdConfig requestInfo, ApplicationInfo applicationInfo, String adUnitId,
                        ArrayList adInfos, PackageInfo packageInfo, String requestId, String contentUrl,
                        AdMetadata adMetadata, String nonce, boolean isTestAd, boolean isNonPersonalized) {
        this.extras = extras;
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.adInfos = adInfos;
        this.packageInfo = packageInfo;
        this.requestId = requestId;
        this.contentUrl = contentUrl;
        this.adMetadata = adMetadata;
        this.nonce = nonce;
        this.isTestAd = isTestAd;
        this.isNonPersonalized = isNonPersonalized;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves space for the object's length, and finishObjectHeader must get the
        // same value after the last field so the size is filled in.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Values are matched by field id rather than write order when read back, so an id must not
        // be reused for another field. Id 8 is not written here. Passing false leaves a null value
        // out entirely instead of writing a null marker.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.requestInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.applicationInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.adUnitId, false);
        SafeParcelWriter.writeList(parcel, 5, this.adInfos, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.packageInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 7, this.requestId, false);
        SafeParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.adMetadata, flags, false);
        SafeParcelWriter.writeString(parcel, 11, this.nonce, false);
        SafeParcelWriter.writeBoolean(parcel, 12, this.isTestAd);
        SafeParcelWriter.writeBoolean(parcel, 13, this.isNonPersonalized);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
