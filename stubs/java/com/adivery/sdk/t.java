package com.adivery.sdk;

import app.core.AdRequest;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class t {
    public static void a(AdRequest request, Runnable runnable) {
        throw m0.notServed();
    }
}
