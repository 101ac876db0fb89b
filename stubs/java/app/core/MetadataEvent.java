package app.core;

// Stand-in for the Google Mobile Ads SDK's ad metadata event (not served).
public class MetadataEvent {
}
