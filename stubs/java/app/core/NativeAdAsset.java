package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's binder interface of a native ad asset (not rebuilt). */
public interface NativeAdAsset extends IInterface {
}
