package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helpers
 * that app.core's runnables call on it.
 */
public class m0 {
    public static void a(m0 owner) {
        throw notServed();
    }

    public static void b(m0 owner) {
        throw notServed();
    }

    public static void a(m0 owner, String requestType) {
        throw notServed();
    }

    public static void b(m0 owner, String requestType) {
        throw notServed();
    }

    public static void a(m0 owner, NativeAd ad) {
        throw notServed();
    }

    static UnsupportedOperationException notServed() {
        return new UnsupportedOperationException("Adivery SDK internals are not served");
    }
}
