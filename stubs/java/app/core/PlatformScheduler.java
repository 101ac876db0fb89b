package app.core;

import android.webkit.CookieManager;

/** Stand-in for the ads SDK's platform helper (chosen by API level) (not rebuilt). */
public class PlatformScheduler {
    public final int kind;

    public PlatformScheduler(int kind) {
        this.kind = kind;
    }

    public CookieManager getCookieManager() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
