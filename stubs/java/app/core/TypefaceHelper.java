package app.core;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for androidx's TypefaceCompat: a typeface from fetched font files. */
public final class TypefaceHelper {
    public static final TypefaceHelper instance = new TypefaceHelper();

    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        return fonts.length == 0 || fonts[0].uri == null ? null : Typeface.create(Typeface.DEFAULT, style);
    }
}
