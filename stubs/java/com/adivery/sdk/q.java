package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class q {
    public static void a(String name, q value) {
        throw m0.notServed();
    }
}
