package app.core;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

// Stand-in for androidx.core's TextViewCompat.Api24Impl (not public): the locale's decimal
// format symbols.
public final class LocaleHelper {
    private LocaleHelper() {}

    public static DecimalFormatSymbols forLocale(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
