package com.adivery.sdk;

import android.view.View;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the three click
 * handlers app.core's ClickRouter calls on it.
 */
public class p1 {
    public static void a(p1 target, View view) {
        throw m0.notServed();
    }

    public static void b(p1 target, View view) {
        throw m0.notServed();
    }

    public static void c(p1 target, View view) {
        throw m0.notServed();
    }
}
