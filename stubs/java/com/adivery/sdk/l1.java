package com.adivery.sdk;

import android.view.View;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the click handler
 * app.core's ClickDispatcher calls on it.
 */
public class l1 {
    public static void a(l1 owner, View view) {
        throw m0.notServed();
    }
}
