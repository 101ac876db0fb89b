package com.adivery.sdk;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the static helper
 * app.core's TaskRunner calls on it.
 */
public class j {
    public static void a(Context context, CountDownLatch latch) {
        throw m0.notServed();
    }
}
