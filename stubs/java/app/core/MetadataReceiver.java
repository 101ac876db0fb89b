package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MetadataReceiver.
public class MetadataReceiver {
    public void receive(MetadataEvent a0) {}
}
