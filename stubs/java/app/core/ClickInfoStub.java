package app.core;

import android.os.IBinder;

/** Stand-in for the ads SDK's binder stub of a native ad image (not rebuilt). */
public final class ClickInfoStub {
    private ClickInfoStub() {}

    public static ClickInfo asInterface(IBinder binder) {
        throw UnbuiltFactory.unbuilt(ClickInfoStub.class);
    }
}
