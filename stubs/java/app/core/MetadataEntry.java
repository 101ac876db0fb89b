package app.core;

// Stand-in for ExoPlayer's Metadata.Entry as this copy names it (not served): an entry may wrap a
// format and its bytes.
public interface MetadataEntry {
    Metadata getMetadata();

    byte[] getBytes();
}
