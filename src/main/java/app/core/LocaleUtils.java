/*
 * Thin static wrappers over android.icu ULocale. Object arguments are cast to ULocale, so any
 * other type throws ClassCastException.
 */
package app.core;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Utility methods for interacting with locale/ULocale objects.
 */
public abstract class LocaleUtils {
    public static String getScript(Object uLocaleObj) {
        return ((ULocale) uLocaleObj).getScript();
    }

    public static ULocale addLikelySubtags(Object uLocaleObj) {
        return ULocale.addLikelySubtags((ULocale) uLocaleObj);
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }
}
