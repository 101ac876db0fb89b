package app.core;

// Stand-in for the Google Mobile Ads SDK's request options (not served).
public class RequestOptions {
    public final String format;
    public final Object extras;
    public final int count;

    public RequestOptions(String format, Object extras, int count) {
        this.format = format;
        this.extras = extras;
        this.count = count;
    }

    public RequestOptions(int count) {
        this(AdFormats.defaultFormat, null, count);
    }
}
