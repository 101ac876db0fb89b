package app.core;

import android.webkit.CookieManager;

/** Stand-in for the SDK's platform helper (chosen by API level) of the ads SDK (not rebuilt). */
public class PlatformScheduler {
    public final int kind;

    public PlatformScheduler(int kind) {
        this.kind = kind;
    }

    public CookieManager getCookieManager() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
