package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Metadata.
public class Metadata {
    public int encoderDelay;
    public int encoderPadding;
    public Metadata(FormatBuilder a0) {
    }
    public Object buildUpon() { return null; }
}
