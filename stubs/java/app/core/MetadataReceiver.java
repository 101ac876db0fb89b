package app.core;

// Stand-in for the Google Mobile Ads SDK's ad metadata listener (not served).
public interface MetadataReceiver {
    void receive(MetadataEvent event);
}
