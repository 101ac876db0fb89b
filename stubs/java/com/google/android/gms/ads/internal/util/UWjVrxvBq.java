package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import app.core.UnbuiltFactory;

/**
 * Stand-in for the Google Mobile Ads SDK's ad utility class (not served), under the obfuscated
 * names its callers use: uqC the main-thread handler, l whether the manifest lacks the ads app id,
 * Bm whether a string is empty, boZ the device name, IAL a permission check; cg and zT ask the SDK
 * itself, which is not rebuilt, as do prepare and attach.
 */
public final class UWjVrxvBq {
    public static final Handler uqC = new Handler(Looper.getMainLooper());

    public static boolean l(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || metaData.getString("com.google.android.gms.ads.APPLICATION_ID") == null;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public static boolean Bm(String value) {
        return TextUtils.isEmpty(value);
    }

    public static String boZ() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static boolean IAL(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void prepare(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void attach(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public static boolean cg(Context context) {
        throw UnbuiltFactory.unbuilt(UWjVrxvBq.class);
    }

    public static boolean zT(Context context) {
        throw UnbuiltFactory.unbuilt(UWjVrxvBq.class);
    }
}
