package app.core;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

// Stand-in for androidx.core's TextViewCompat.Api28Impl (not public): the API 28 calls.
public final class TextViewHelper {
    private TextViewHelper() {}

    public static void applyFirstBaseline(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params createParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static String[] getLocaleStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
