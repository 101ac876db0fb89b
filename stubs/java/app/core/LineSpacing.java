package app.core;

import android.widget.TextView;

// Stand-in for androidx.core's TextViewCompat.Api23Impl (not public): the text view's break
// strategy and hyphenation frequency.
public final class LineSpacing {
    private LineSpacing() {}

    public static int getSpacingAdd(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getSpacingMult(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
