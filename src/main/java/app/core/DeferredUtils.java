package app.core;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The app's text font, loaded once from the assets ("fonts/nazli.ttf"); the system default when
 * the asset is absent.
 */
public final class DeferredUtils {
    public static volatile Typeface typeface;

    public static Typeface loadTypeface(Context context) {
        Typeface result = typeface;
        if (result == null) {
            try {
                result = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/nazli.ttf");
            } catch (RuntimeException e) {
                result = Typeface.DEFAULT;
            }
            typeface = result;
        }
        return result;
    }

    public static Typeface getTypeface(Context context) {
        return loadTypeface(context);
    }

    /**
     * The ads SDK's dynamite module (a library role merged into this class); loading throws when
     * Play services do not provide it.
     */
    public static DynamiteModule getLoader(Context context) throws DynamiteModule.LoadingException {
        return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
    }
}
