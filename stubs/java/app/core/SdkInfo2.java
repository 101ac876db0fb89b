package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's holder of its SDK constants (not rebuilt). */
public final class SdkInfo2 {
    public static void init(Context context) {
        throw UnbuiltFactory.unbuilt(SdkInfo2.class);
    }
}
