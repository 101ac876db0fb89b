package com.adivery.sdk;

import com.mbridge.msdk.system.a_2;

import java.util.Map;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's DispatchTask calls on it.
 */
public class b2 {
    public static void a(a_2 sdk, Map values, b2 owner) {
        throw m0.notServed();
    }
}
