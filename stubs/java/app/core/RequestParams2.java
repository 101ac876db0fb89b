package app.core;

/** Stand-in for the parameters a remote request is built with: ad format, extras and count. */
public class RequestParams2 {
    public final String format;
    public final Object extras;
    public final int count;

    public RequestParams2() {
        this(null, null, 0);
    }

    public RequestParams2(int count) {
        this(AdFormats.defaultFormat, null, count);
    }

    public RequestParams2(String format, Object extras, int count) {
        this.format = format;
        this.extras = extras;
        this.count = count;
    }
}
