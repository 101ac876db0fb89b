/*
 * Loads a drawable resource by id and resolves its theme attributes against the given context's
 * theme.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class ContextDrawableHelper {
    public static Drawable getDrawableCompat(final Context context, final Resources resources, final int n) {
        return resources.getDrawable(n, context.getTheme());
    }
}
