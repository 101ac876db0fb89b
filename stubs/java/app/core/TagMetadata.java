package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TagMetadata.
public class TagMetadata {
    public TagMetadata(java.util.ArrayList a0) {
    }
}
