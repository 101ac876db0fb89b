package com.adivery.sdk;

import android.view.View;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class k0 {
    public static void a(k0 owner, View view) {
        throw m0.notServed();
    }
}
