package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for GMA's internal ad utility class (obfuscated name): its main-thread handler. */
public final class UWjVrxvBq {
    public static final Handler uqC = new Handler(Looper.getMainLooper());
}
