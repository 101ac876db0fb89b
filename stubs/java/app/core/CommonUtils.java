package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import androidx.appcompat.content.res.AppCompatResources;

/** Stand-in for outlined helpers: string join and a track's format registration. */
public final class CommonUtils {
    // The ads SDK's and AppCompat's outlined helpers of this merged name.
    public static ColorStateList loadColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }

    public static void logRemoteFailure() {
        Log.w("Ads", "#007 Could not call remote method.");
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    public static void registerListener(TrackFormatBuilder builder, CaptionOutput output) {
        output.format(builder.build());
    }
}
