package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ImageLoader.
public class ImageLoader {
    public Object model;
    public Object policy;
    public Object ready;
    public Object tracker;
    public Object getScaleType() { return null; }
    public void setProvider(String a0, boolean a1) {}
}
