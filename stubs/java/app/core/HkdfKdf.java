package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): HkdfKdf.
public class HkdfKdf {
    public Object macAlgorithm;
    public Object extract(Object a0, Object a1) { return null; }
    public Object getKdfId() { return null; }
}
