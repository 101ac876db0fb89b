package com.adivery.sdk;

import android.content.Context;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class v0 {
    public static void a(Context context, String adUnitId) {
        throw m0.notServed();
    }
}
