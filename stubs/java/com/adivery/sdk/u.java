package com.adivery.sdk;

import android.app.Application;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's DispatchTask calls on it.
 */
public class u {
    public static void a(Application application, String appId, u owner) {
        throw m0.notServed();
    }
}
