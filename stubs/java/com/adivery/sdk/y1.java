package com.adivery.sdk;

import android.view.View;

import app.core.AdClickTarget;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the two click
 * handlers app.core's ClickHandler calls on it.
 */
public class y1 {
    public static void a(i source, AdClickTarget target, View view) {
        throw m0.notServed();
    }

    public static void b(i source, AdClickTarget target, View view) {
        throw m0.notServed();
    }
}
