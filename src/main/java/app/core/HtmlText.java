package app.core;

import android.text.Html;

import java.util.regex.Pattern;

public abstract class HtmlText {
    /**
     * Matches an escaped LF with an optional escaped CR before it, so CRLF gives one break, not
     * two.
     */
    public static final Pattern newlinePattern = Pattern.compile("(&#13;)?&#10;");

    /**
     * Escapes the text, then turns newlines into <br>. For example, "a\r\nb" becomes
     * "a&#13;&#10;b" and then "a<br>b".
     */
    public static String toHtmlLineBreaks(CharSequence text) {
        return newlinePattern.matcher(Html.escapeHtml(text)).replaceAll("<br>");
    }
}
