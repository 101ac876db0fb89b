package app.core;

// Stand-in for the Google Mobile Ads SDK's trace recorder (not served): its format and tag.
public class TraceRecorder {
    public int format;
    public Object tag;

    public void setFormat(int format) {
        this.format = format;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
