// Stands in for an obfuscated internal utility class of Google Mobile Ads (not served); the copied
// component graph creates and keeps one, and its setup with the app's context is not rebuilt.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import app.core.UnbuiltFactory;

public class QTGWymiD {
    public void initialize(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
