package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class l0 {
    public static void a(l0 owner, w value) {
        throw m0.notServed();
    }
}
