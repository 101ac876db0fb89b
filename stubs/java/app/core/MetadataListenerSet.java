package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MetadataListenerSet.
public class MetadataListenerSet {
    public MetadataListenerSet(java.util.Set a0) {
    }
}
