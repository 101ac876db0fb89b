package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the value app.core's
 * LazyTask reads from it.
 */
public class t2 {
    public static Object VSD(t2 owner) {
        throw m0.notServed();
    }
}
