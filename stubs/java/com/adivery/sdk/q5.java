package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class q5 {
    public static void b(z2 target, k5 value) {
        throw m0.notServed();
    }
}
