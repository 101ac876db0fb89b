/*
 * Static helpers over Android's adaptive-icon APIs: one layers a background and a foreground
 * Drawable into an AdaptiveIconDrawable, and the other wraps a Bitmap as an adaptive Icon.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconUtils {
    public static Drawable createAdaptiveIconDrawable(final Drawable background, final Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }

    public static Icon bitmapToAdaptiveIcon(final Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
