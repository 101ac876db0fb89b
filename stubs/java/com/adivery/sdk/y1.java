package com.adivery.sdk;

import android.app.Activity;
import android.view.View;

import app.core.AdClickTarget;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the click handlers
 * app.core's ClickHandler and ClickDispatcher call on it.
 */
public class y1 {
    public static void a(i source, AdClickTarget target, View view) {
        throw m0.notServed();
    }

    public static void b(i source, AdClickTarget target, View view) {
        throw m0.notServed();
    }

    public static void a(Activity activity, View view) {
        throw m0.notServed();
    }
}
