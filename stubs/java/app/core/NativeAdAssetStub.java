package app.core;

import android.os.IBinder;

/** Stand-in for the ads SDK's binder stub of a native ad asset (not rebuilt). */
public final class NativeAdAssetStub {
    private NativeAdAssetStub() {}

    public static NativeAdAsset asInterface(IBinder binder) {
        throw UnbuiltFactory.unbuilt(NativeAdAssetStub.class);
    }
}
