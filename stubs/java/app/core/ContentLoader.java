package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ContentLoader.
public class ContentLoader {
    public Object loadContent(String a0) { return null; }
}
