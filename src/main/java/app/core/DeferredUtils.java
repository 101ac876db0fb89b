package app.core;

import android.content.Context;
import android.graphics.Typeface;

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
}
